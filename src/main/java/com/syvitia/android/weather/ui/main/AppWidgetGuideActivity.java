/*
 * Builds a guide screen from the step strings. onCreate inflates the layout, then appends the
 * first two steps as new text views to contentView through addStep, in call order, and sets the
 * third into tv_content3. start is the entry point for callers.
 */
package com.syvitia.android.weather.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.android.weather.databinding.ActivityAppwidgetGuideBinding;
import com.weather.forecast.channel.local.R;

/**
 * How to add a home-screen widget by hand, for launchers that cannot pin one: the first two steps
 * go into contentView, the last into tv_content3. Tapping the screen closes it.
 */
public class AppWidgetGuideActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AppWidgetGuideActivity.class);
        // The flag is always added, so a context that is not an Activity can start this screen
        // too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAppwidgetGuideBinding binding = ActivityAppwidgetGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        LinearLayout contentView = binding.getRoot().findViewById(R.id.contentView);
        addStep(contentView, getString(R.string.appwidget_txt_guide_step1));
        // The app-name link string fills the format argument of the second step's text.
        addStep(contentView, getString(R.string.appwidget_txt_guide_step2,
                getString(R.string.igg_app_name_link)));
        TextView tvContent3 = binding.getRoot().findViewById(R.id.tv_content3);
        tvContent3.setText(R.string.appwidget_txt_guide_step3);
        binding.getRoot().setOnClickListener(v -> finish());
    }

    /**
     * Each call appends one unstyled TextView at the end of contentView, so the order of calls is
     * the order the steps appear.
     */
    private void addStep(LinearLayout contentView, String text) {
        TextView step = new TextView(this);
        step.setText(text);
        contentView.addView(step);
    }
}
