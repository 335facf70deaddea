package app.lorletor.rescueview;

import app.view.callback.BaseView;

/**
 * Adds nothing beyond BaseView's loading and error callbacks; RescuePresenter reports through
 * these.
 */
public interface RescueView extends BaseView {
}
