package app.home.request;

import app.presenter.BasePresenter;
import app.dispatch.NewsRepository;
import app.rescue.api.ResponseView;

/**
 * Holds a view and a repository only; it sends no request of its own.
 */
public class NewsBinder extends BasePresenter {

    public ResponseView view;
    public NewsRepository repository;

    public NewsBinder(ResponseView view, NewsRepository repository) {
        this.view = view;
        this.repository = repository;
    }
}
