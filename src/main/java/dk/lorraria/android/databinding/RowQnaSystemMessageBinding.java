/*
 * Wraps the single ComposeView that makes up the row_qna_system_message layout. inflate creates
 * the view and passes it to bind. bind does no child lookups: it casts the root and stores it
 * twice, so rootView and qnaSystemMessageView are the same object.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import dk.lorraria.android.R;

public final class RowQnaSystemMessageBinding implements ViewBinding {
    @NonNull
    public final ComposeView rootView;

    /**
     * Same object as rootView; there is no child with its own id to find.
     */
    @NonNull
    public final ComposeView qnaSystemMessageView;

    public RowQnaSystemMessageBinding(@NonNull ComposeView rootView,
            @NonNull ComposeView qnaSystemMessageView) {
        this.rootView = rootView;
        this.qnaSystemMessageView = qnaSystemMessageView;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowQnaSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view stays detached and its XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowQnaSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.row_qna_system_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowQnaSystemMessageBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would yield a binding
        // whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        ComposeView qnaSystemMessageView = (ComposeView) rootView;

        return new RowQnaSystemMessageBinding((ComposeView) rootView, qnaSystemMessageView);
    }
}
