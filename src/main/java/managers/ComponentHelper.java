package managers;

import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * hilt-android's SavedStateHandleHolder as the activity bases name it: isReady() is isInvalid()
 * (extras are needed), attach is setExtras and detach is clear.
 */
public final class ComponentHelper {
    private final SavedStateHandleHolder holder;

    ComponentHelper(SavedStateHandleHolder holder) {
        this.holder = holder;
    }

    public boolean isReady() {
        return holder.isInvalid();
    }

    public void attach(CreationExtras extras) {
        holder.setExtras(extras);
    }

    public void detach() {
        holder.clear();
    }
}
