package app.dialogs;

import app.ui.callbacks.DialogHost;

/**
 * Confirm action of an OK dialog: type 0 for the dashboard (target DashboardActivity), any other
 * type for a streams list (target StreamsFragment). ViewClickDispatcher runs it and dismisses.
 */
public final class DialogActionDispatcher implements DialogHost {
    public final Object target;
    public final int type;

    public DialogActionDispatcher(Object target, int type) {
        this.target = target;
        this.type = type;
    }
}
