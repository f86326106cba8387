/*
 * Obtains ViewModels through ViewModelProvider, scoped to whichever owner is passed, so the same
 * owner and class return the same stored instance across calls.
 */
package app.viewmodel;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class ViewModelUtils {

    public static <T extends ViewModel> T getViewModel(Context context, Class<T> mm) {
        // A context that is not a ViewModelStoreOwner, such as an application context, gets null
        // instead of a model.
        if (context instanceof ViewModelStoreOwner){
            return new ViewModelProvider((ViewModelStoreOwner) context).get(mm);
        }
        return null;
    }

    public static <T extends ViewModel> T getViewModelFromOwner(ViewModelStoreOwner owner, Class<T> mm) {
        return new ViewModelProvider(owner).get(mm);
    }

    public static <T extends ViewModel> T getViewModelFromActivity(AppCompatActivity owner, Class<T> mm) {
        if (owner instanceof ViewModelStoreOwner){
            return new ViewModelProvider(owner).get(mm);
        }
        return null;
    }

    /** The activity's own model. */
    public static <T extends ViewModel> T getActivityViewModel(AppCompatActivity owner, Class<T> mm) {
        return new ViewModelProvider(owner).get(mm);
    }

    /** The fragment's own model. */
    public static <T extends ViewModel> T getFragmentViewModel(Fragment owner, Class<T> mm) {
        // The model is scoped to the fragment itself, so it is not shared with its activity or
        // sibling fragments. Pass the activity as owner to get a shared model.
        return new ViewModelProvider(owner).get(mm);
    }

    /** The fragment's own model. */
    public static <T extends ViewModel> T getViewModel(Fragment owner, Class<T> mm) {
        return new ViewModelProvider(owner).get(mm);
    }
}
