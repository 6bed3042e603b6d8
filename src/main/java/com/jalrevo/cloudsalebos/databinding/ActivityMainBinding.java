/*
 * Binds the main layout, which has one required child: a FrameLayout under R.id.fl_content.
 * inflate builds the tree, and bind checks that child before wrapping it together with the
 * RelativeLayout root.
 */
package com.jalrevo.cloudsalebos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.jalrevo.cloudsalebos.R;

public final class ActivityMainBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FrameLayout flContent;

    private ActivityMainBinding(RelativeLayout rootView, FrameLayout flContent) {
        this.rootView = rootView;
        this.flContent = flContent;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // With only one required view, no labeled-block exit is needed. The null check throws
        // directly and names fl_content's resource in the message.
        int id = R.id.fl_content;
        FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
        if (flContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast runs after the child check, so a layout whose top element is not a
        // RelativeLayout fails here with ClassCastException.
        return new ActivityMainBinding((RelativeLayout) rootView, flContent);
    }
}
