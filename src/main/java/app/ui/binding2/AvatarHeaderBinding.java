/*
 * Holds the four views of an avatar header and the four strings that AvatarHeaderBindingImpl
 * writes into them; the constructor passes its first three arguments to the superclass and then
 * stores each view once in a final field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrerix.android.common.presentation.ui.custom.CircularImageView;

public abstract class AvatarHeaderBinding extends GeneratedBinding {

    // views
    public final TextView primaryText;
    public final CircularImageView avatarImage;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    // variables
    protected String nameValue;
    protected String primaryValue;
    protected String inputValue;
    protected String avatarUrl;

    protected AvatarHeaderBinding(Object _bindingComponent, View _root, int sourceId
            , TextView primaryText
            , CircularImageView avatarImage
            , TextView secondaryText
            , TextView tertiaryText) {
        super(_bindingComponent, _root, sourceId);
        this.primaryText = primaryText;
        this.avatarImage = avatarImage;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

}
