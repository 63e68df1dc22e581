package app.ui;

import app.functions.Function0;
import app.lambdas.LambdaBase;
import app.viewmodel.ViewModelExtras;

/**
 * Function0 that returns the activity's j() result as ViewModelExtras. The tag is stored but
 * cannot change what is returned.
 */
public final class ActivityCreationExtras extends LambdaBase implements Function0 {
    public final androidx.activity.l_2 activity;
    public final int $tag;

    public ActivityCreationExtras(androidx.activity.l_2 activity, int tag) {
        super(0);
        this.$tag = tag;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Tag 2 has no case, but default also calls creationExtras(). Every tag, including
        // negative or large ones, therefore takes the same path.
        switch (this.$tag) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            case 3:
                return creationExtras();
            case 4:
                return creationExtras();
            case 5:
                return creationExtras();
            case 6:
                return creationExtras();
            case 7:
                return creationExtras();
            case 8:
                return creationExtras();
            case 9:
                return creationExtras();
            case 10:
                return creationExtras();
            case 11:
                return creationExtras();
            case 12:
                return creationExtras();
            case 13:
                return creationExtras();
            case 14:
                return creationExtras();
            case 15:
                return creationExtras();
            case 16:
                return creationExtras();
            case 17:
                return creationExtras();
            case 18:
                return creationExtras();
            default:
                return creationExtras();
        }
    }

    public final ViewModelExtras creationExtras() {
        int tag = this.$tag;
        androidx.activity.l_2 activity = this.activity;
        // All branches call j() on the same activity, so adding a tag needs no new case. This
        // switch only mirrors the one in invoke.
        switch (tag) {
            case 0:
                return activity.j();
            case 1:
                return activity.j();
            case 3:
                return activity.j();
            case 4:
                return activity.j();
            case 5:
                return activity.j();
            case 6:
                return activity.j();
            case 7:
                return activity.j();
            case 8:
                return activity.j();
            case 9:
                return activity.j();
            case 10:
                return activity.j();
            case 11:
                return activity.j();
            case 12:
                return activity.j();
            case 13:
                return activity.j();
            case 14:
                return activity.j();
            case 15:
                return activity.j();
            case 16:
                return activity.j();
            case 17:
                return activity.j();
            case 18:
                return activity.j();
            default:
                return activity.j();
        }
    }
}
