/*
 * Inflates the user menu layout into this frame and looks up its avatar, name, id, hint and logout
 * views; both constructors run the same setup.
 */
package com.syvitia.android.weather.ui.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.forecast.channel.local.R;

public class UserMenuInfoView extends FrameLayout {
    public UserMenuInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public UserMenuInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Called from both constructors, so every instance inflates view_user_menu into itself exactly
     * once, with this frame as the parent.
     */
    public final void initViews() {
        View.inflate(getContext(), R.layout.view_user_menu, this);
        ImageView avatar = findViewById(R.id.avatar);
        TextView userName = findViewById(R.id.userName);
        TextView userId = findViewById(R.id.userId);
        TextView unLoginHint = findViewById(R.id.unloginHint);
        TextView btnLogout = findViewById(R.id.btnLogout);
    }
}
