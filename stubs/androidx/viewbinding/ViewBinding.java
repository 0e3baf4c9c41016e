// Stand-in for androidx.viewbinding's ViewBinding (the Android Gradle plugin's runtime, which no
// registry here serves): the one interface that every hand-written binding implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
