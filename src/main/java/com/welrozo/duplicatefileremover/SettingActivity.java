/*
 * Settings screen. onCreate runs the ActivityHelper setup, sets up the toolbar with an up button,
 * shows the stored language name and registers this activity as the click handler for five rows.
 * In onClick only the language row has a case: it opens a single-choice dialog over arrLanguage,
 * preselected at the stored index, and hands this activity to LanguageSelectListener and
 * LanguageCancelListener. changeLanguage applies a new locale to this activity's Resources and
 * then finishes the screen.
 */
package com.welrozo.duplicatefileremover;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quameza.mobile.cache.cleanerfree.R;

import app.remover.common.ActivityHelper;
import app.remover.common.LanguageCancelListener;
import app.remover.common.LanguageSelectListener;
import app.remover.common.prefs.AppPreferences;

import java.util.Locale;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView languageText;
    public Toolbar toolbar;
    public RelativeLayout moreAppLayout, rateLayout, shareLayout, policyLayout, languageLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setUp(SettingActivity.this);
        setContentView(R.layout.activity_dupicate_setting);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.setting));
        setSupportActionBar(toolbar);
        // getSupportActionBar is only non-null after setSupportActionBar, so these calls must come
        // after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        languageText = findViewById(R.id.tvLanguage);
        moreAppLayout = findViewById(R.id.rlMoreApp);
        rateLayout = findViewById(R.id.rlRate);
        shareLayout = findViewById(R.id.rlShare);
        policyLayout = findViewById(R.id.rlPolicy);
        languageLayout = findViewById(R.id.rlLanguage);

        // The stored index is used directly on arrLanguage, so it must be within the array's
        // bounds or this throws ArrayIndexOutOfBoundsException; for example, index 2 shows the
        // third entry.
        languageText.setText(getResources().getStringArray(R.array.arrLanguage)[AppPreferences.getInstance(this).getLanguageIndex()]);
        moreAppLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        policyLayout.setOnClickListener(this);
        languageLayout.setOnClickListener(this);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and the item is still passed to super, whose
        // result is returned.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlLanguage:
                String[] arrLanguage = getResources().getStringArray(R.array.arrLanguage);
                AlertDialog.Builder builder_language = new AlertDialog.Builder(this);
                builder_language.setTitle(R.string.language_setting);
                // The dialog entries and the listener's array both come from arrLanguage, so a
                // selected position matches the entry the listener receives.
                builder_language.setSingleChoiceItems(getResources().getStringArray(R.array.arrLanguage), AppPreferences.getInstance(this).getLanguageIndex(), new LanguageSelectListener(this,arrLanguage));
                builder_language.setNegativeButton(getString(android.R.string.cancel), new LanguageCancelListener
                        (this));
                AlertDialog dialog_language = builder_language.create();
                dialog_language.show();
                break;
        }
    }

    /**
     * language becomes the Locale's language. Only this Resources object gets the new configuration.
     * Views already inflated keep their old text, and finish() closes them.
     */
    public void changeLanguage(String language) {
        // The Locale is built from a language alone with no country, so region-qualified resources
        // such as a pt-rBR folder are not matched exactly.
        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
        finish();
    }
}
