// Stand-in for android.viewbinding.ViewBinding of the Android build tools' view binding library,
// which no registry serves here: the one member that the binding classes in databinding/ implement.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
