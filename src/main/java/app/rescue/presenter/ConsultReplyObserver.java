package app.rescue.presenter;

/**
 * Reply to "confirm hospital change": handled like the send reply.
 */
public class ConsultReplyObserver extends ConsultMessageObserver {

    public ConsultReplyObserver(ConsultPresenter presenter) {
        super(presenter);
    }
}
