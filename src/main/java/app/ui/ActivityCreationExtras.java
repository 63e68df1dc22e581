/*
 * Supplies an activity's default view-model creation extras as a zero-argument Kotlin function.
 * invoke branches on the tag and calls creationExtras, which branches on the same tag again; every
 * branch of both switches, including the default that catches tag 2 and any unlisted value, ends
 * in activity.getDefaultViewModelCreationExtras(), so the tag never changes the result. Nothing is
 * cached, so each invocation asks the activity afresh.
 */
package app.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtras extends Lambda implements Function0 {
    /**
     * Activity whose extras are returned; the reference is held for as long as this function
     * object lives.
     */
    public final ComponentActivity activity;
    /**
     * Picks a switch branch only; for example tags 2 and 42 both reach the default and return the
     * same extras as tag 0.
     */
    public final int $tag;

    public ActivityCreationExtras(ComponentActivity activity, int tag) {
        // Arity zero tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.$tag = tag;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Tag 2 is absent here and in creationExtras, so it falls to default along with negative
        // and larger values.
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

    /**
     * Reads the fields into locals, then calls the activity on every branch; ComponentActivity
     * fills these extras with its application, itself as owner and its intent extras.
     */
    public final CreationExtras creationExtras() {
        int tag = this.$tag;
        ComponentActivity activity = this.activity;
        switch (tag) {
            case 0:
                return activity.getDefaultViewModelCreationExtras();
            case 1:
                return activity.getDefaultViewModelCreationExtras();
            case 3:
                return activity.getDefaultViewModelCreationExtras();
            case 4:
                return activity.getDefaultViewModelCreationExtras();
            case 5:
                return activity.getDefaultViewModelCreationExtras();
            case 6:
                return activity.getDefaultViewModelCreationExtras();
            case 7:
                return activity.getDefaultViewModelCreationExtras();
            case 8:
                return activity.getDefaultViewModelCreationExtras();
            case 9:
                return activity.getDefaultViewModelCreationExtras();
            case 10:
                return activity.getDefaultViewModelCreationExtras();
            case 11:
                return activity.getDefaultViewModelCreationExtras();
            case 12:
                return activity.getDefaultViewModelCreationExtras();
            case 13:
                return activity.getDefaultViewModelCreationExtras();
            case 14:
                return activity.getDefaultViewModelCreationExtras();
            case 15:
                return activity.getDefaultViewModelCreationExtras();
            case 16:
                return activity.getDefaultViewModelCreationExtras();
            case 17:
                return activity.getDefaultViewModelCreationExtras();
            case 18:
                return activity.getDefaultViewModelCreationExtras();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
