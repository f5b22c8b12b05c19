/*
 * Lets the user pick the app language from a list built from three parallel resource arrays, and
 * applies the choice when leaving the screen. onCreate builds a LocaleBean per language key, marks
 * the saved language (or "en" if none matches), and records the starting row. onItemClick moves
 * the selection, and both back paths call saveLanguageAndRestart. If the row changed, that method
 * stops text-to-speech, stores the language settings, reapplies the locale and reinitializes app
 * state. It then finishes every tracked activity and starts the main screen again.
 */
package com.syvitia.android.weather.ui.setting;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import app.config2.AppConfig;
import app.component.AppComponent;
import app.util.LocaleUtils;
import app.util2.MmkvStore;
import app.weather.WeatherUtils;
import app.widget.init.AppInitializer;

import analytics.EventReporter;

import com.syvitia.android.weather.model.LocaleBean;
import com.syvitia.android.weather.utils.TtsHelper;
import com.syvitia.app.common.ext.WindowExt;
import com.syvitia.app.framework.wl.ui.BaseActivity;
import com.syvitia.app.framework.wl.ui.widget.TitleBarView;
import com.weather.forecast.channel.local.R;

import base.ActivityStack;
import core.AppContext;

import locale.LocaleListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class LanguageSettingActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public LocaleListAdapter adapter;

    /**
     * Display names, locale keys and integer types share indexes, so entry i of each array
     * describes the same language.
     */
    public String[] languageNames;

    public String[] languageKeys;

    public int[] languageTypes;

    public ArrayList<LocaleBean> localeList;
    public String selectedLanguage;
    public LocaleBean selectedLocale;
    /**
     * Row of the language that was active on entry; compared with selectedIndex on exit to decide
     * whether anything changed.
     */
    public int initialIndex;
    public int selectedIndex;

    @Override
    public final boolean useDefaultWindowStyle() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Window win = getWindow();
        if (win != null) {
            WindowExt.setLightStatusBar(win, true);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_setting);
        setTitle(R.string.set_txt_language);
        titleBar.setBackClickListener(this);

        ListView lvLocale = findViewById(R.id.lv_locale);
        adapter = new LocaleListAdapter(this);
        lvLocale.setAdapter(adapter);
        lvLocale.setOnItemClickListener(this);

        final Resources resources = getResources();
        languageNames = resources.getStringArray(R.array.language_value);
        languageKeys = resources.getStringArray(R.array.language_key);
        languageTypes = resources.getIntArray(R.array.language_type);

        selectedLanguage = AppConfig.getLocaleLanguage();
        localeList = new ArrayList<>();
        LinkedHashMap<String, LocaleBean> localeMap = new LinkedHashMap<>();
        boolean unknownLanguage = true;
        // If the arrays differ in length, the loop stops at the first missing index and the
        // entries built so far are kept.
        try {
            for (int i = 0; i < languageNames.length; i++) {
                LocaleBean localeBean = new LocaleBean();
                localeBean.name = languageNames[i];
                localeBean.language = languageKeys[i];
                localeBean.locale = new Locale(languageKeys[i]);
                // LinkedHashMap keeps array order, so list positions match array indexes only
                // while keys are unique; languageTypes is later read by list position.
                localeMap.put(languageKeys[i], localeBean);
            }
        } catch (Exception e) {
        }
        initialIndex = 0;
        // A single pass marks each bean selected or not and copies it into localeList in map
        // order.
        Iterator localeIterator = localeMap.entrySet().iterator();
        while (localeIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) (localeIterator.next());
            LocaleBean localeBean = ((LocaleBean) entry.getValue());
            // The saved language is matched case-insensitively, so "EN" and "en" select the same
            // row.
            if (localeBean.language.equalsIgnoreCase(selectedLanguage)) {
                localeBean.isSelect = true;
                unknownLanguage = false;
            } else {
                localeBean.isSelect = false;
            }
            localeList.add(localeBean);
        }
        // When no key matches, "en" is marked selected, so that key must exist, and its row is the
        // initial one.
        if (unknownLanguage) {
            // 语言未知
            localeMap.get("en").isSelect = true;
            initialIndex = localeList.indexOf(localeMap.get("en"));
        } else {
            // Takes the first selected row, which is the bean whose key matched the saved
            // language.
            for (int i = 0, size = localeList.size(); i < size; i++) {
                if (localeList.get(i).isSelect) {
                    initialIndex = i;
                    break;
                }
            }
        }
        selectedIndex = initialIndex;
        adapter.setData(localeList);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == TitleBarView.ID_BACK) {
            saveLanguageAndRestart();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on the row that is already selected changes nothing. Any other tap marks that row
        // alone as selected, redraws the list and records it as the pending choice.
        if (selectedIndex != position) {
            localeList.get(position).isSelect = true;
            for (int i = 0, size = localeList.size(); i < size; i++) {
                if (i != position) {
                    localeList.get(i).isSelect = false;
                }
            }
            adapter.setData(localeList);
            selectedLocale = localeList.get(position);
            selectedLanguage = selectedLocale.language;
            selectedIndex = position;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is handled, so a held key does not save and restart
        // repeatedly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            saveLanguageAndRestart();
        }
        // Returning false leaves the back key event unconsumed.
        return false;
    }

    public void saveLanguageAndRestart() {
        // When the chosen row equals the starting row, the screen just closes without storing or
        // reloading anything.
        if (initialIndex == selectedIndex) {
            finish();
        } else {
            try {
                // The text-to-speech engine is stopped and released before the locale changes. A
                // failure is reported as the wpf_err_shutdown event instead of stopping the
                // language switch.
                if (TtsHelper.tts != null) {
                    TtsHelper.tts.stop();
                }
                if (TtsHelper.tts != null) {
                    TtsHelper.tts.shutdown();
                }
                TtsHelper.tts = null;
            } catch (Exception e) {
                EventReporter.INSTANCE.logFirebaseEvent("wpf_err_shutdown");
            }
            // 设置语言之后，从服取一下语言包
            AppConfig.getInstance().putBoolean2("key_ref_now_server", true);
            AppConfig.getInstance().prepareEditor();
            //更新语言
            if (selectedLocale != null && selectedLanguage != null) {
                // 更新资源的语言
                LocaleUtils.applyLocale(this, selectedLocale.locale);
                // The language key is written under both "language_config" and "language", and its
                // integer type under "lan_type", taken from the array entry at the selected row.
                MmkvStore appConfig = AppConfig.getInstance();
                appConfig.putString2("language_config", selectedLanguage);
                appConfig.prepareEditor();
                appConfig.putString2("language", selectedLanguage);
                appConfig.putInt2("lan_type", languageTypes[selectedIndex]);
                appConfig.prepareEditor();

                // 重新加载配置文件，应用新的语言环境
                AppConfig config = AppConfig.getInstance();
                // The application context and initializers are refreshed after the new locale is
                // stored, so app-wide state picks up the new language.
                WeatherUtils.applyLanguage(getApplicationContext(), config);
                AppComponent.appContext = getApplicationContext();
                AppContext.context = getApplicationContext();
                AppInitializer.init(LanguageSettingActivity.this);
                try {
                    // The loop runs over an array copy of the activity stack, and the stack is
                    // cleared afterwards. This closes every screen, including this one, before the
                    // main activity starts.
                    for (Activity activity : (Activity[]) ActivityStack.activities.toArray(new Activity[ActivityStack.activities.size()])) {
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    ActivityStack.activities.clear();
                    System.gc();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reopens the app at the main screen so it is rebuilt under the new language.
                WeatherUtils.startMainActivity(this);
            }
        }
    }

}
