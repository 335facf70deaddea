/*
 * Binds AddressBookFragment's webView and toolbar to the views with those ids in the inflated
 * layout. ButterKnife.bind creates it through the (target, View) constructor and returns it as the
 * Unbinder.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

public class AddressBookFragment_ViewBinding implements Unbinder
{
    public AddressBookFragment target;

    public AddressBookFragment_ViewBinding(AddressBookFragment target, View source)
    {
        this.target = target;

        // Throws if either id is absent or the view has another type, so a mismatched layout fails
        // at bind time.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    }

    @Override
    public void unbind()
    {
        AddressBookFragment target = this.target;
        // target doubles as the bound flag: once unbind has nulled it, a second call throws here.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.webView = null;
        target.toolbar = null;
    }
}
