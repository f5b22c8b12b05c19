/*
 * Runs the feedback screen: a text box with a character counter, an email box, a three-column grid
 * of picked pictures and a send button in the title bar. onCreate builds the views and starts the
 * grid with one empty entry, the add slot. pickImage opens an image picker with request code 789,
 * and onActivityResult turns the returned Uri into a file path, compresses it and writes it into
 * the grid at pickedIndex. Every grid change ends in refreshSendButton. A send tap builds a text
 * with score and place prefixes and hands it, with the email, to the presenter.
 */
package com.syvitia.android.weather.ui.feedback;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.android.weather.utils.ScreenUtils;
import com.syvitia.app.framework.wl.ui.BaseActivity;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.weather.forecast.channel.local.R;

import app.component.AppComponent;


import feedback.mvp.FeedbackContract;
import feedback.mvp.FeedbackPresenter;

import feedbackui.EmailFocusListener;
import feedback.ui.FeedbackActivityView;
import feedbackui.FeedbackInputWatcher;
import feedbackui.FeedbackPicClickListener;
import feedbackui.QuestionnaireClickListener;

import app.util2.BitmapUtils;
import app.util2.FileUtils;

import mvp.BasePresenterView;

import place.PlaceNameUtils;

import util.TextBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackSettingActivity extends BaseActivity implements View.OnClickListener {
    public static final int ZERO_VALUE = 0;


    public EditText inputEditText, emailEditText;
    public TextView countTextView, sendButton;
    public ForegroundColorSpan countColorSpan;
    public RecyclerView picRecyclerView;

    /**
     * Its dataList holds picture paths in grid order, with an empty string marking the add slot;
     * the remove handler and refreshSendButton read this same list.
     */
    public FeedbackPicAdapter picAdapter;
    public boolean initialized = false;
    /**
     * Taken from the launching intent's "score" extra; 0, which is also the default, selects the
     * unscored formats in onClick.
     */
    public float score = 0;

    /**
     * Only this field, not the email box's text, decides whether an email counts in
     * refreshSendButton.
     */
    public String email;

    /**
     * Grid slot that the next picked image goes into; onActivityResult treats 3 as adding a new
     * picture and any other value as replacing that index.
     */
    public int pickedIndex;
    public LinearLayout questionnaireLayout;
    public RelativeLayout fillHeightLayout;

    /**
     * The presenter wraps a view bound to this activity; onClick casts it to FeedbackContract to
     * submit, so it must implement that contract.
     */
    @Override
    public final BasePresenterView createPresenter() {
        return new FeedbackPresenter(new FeedbackActivityView(this));
    }

    @Override
    public final boolean useDefaultWindowStyle() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        if (window != null) {
            com.syvitia.app.common.ext.WindowExt.setLightStatusBar(window, true);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_setting);
        // Leave room for the status bar and the navigation bar
        findViewById(R.id.contentView).setPadding(0, ScreenUtils.getStatusBarHeight(),
                0, ScreenUtils.getNavigationBarHeight(this));
        picRecyclerView = findViewById(R.id.rv_pic);

        inputEditText = findViewById(R.id.et_input);
        emailEditText = findViewById(R.id.et_email);
        countTextView = findViewById(R.id.tv_count);
        AppCompatImageView deleteButton = findViewById(R.id.btn_delete);
        ScrollView scrollView = findViewById(R.id.sv_buginput);
        fillHeightLayout = findViewById(R.id.fill_height);
        questionnaireLayout = findViewById(R.id.questionnaire);

        titleBar.setTitle(R.string.score_txt_feedback1);
        titleBar.setBackClickFinish(this);

        View mTitleBarRightLayout = View.inflate(this, R.layout.layout_titlebar_right_text, null);
        sendButton = mTitleBarRightLayout.findViewById(R.id.tv_btn);
        sendButton.setText(R.string.score_btn_send);
        sendButton.setOnClickListener(this);
        titleBar.setTitleBarRightLayout(mTitleBarRightLayout);

        if (!initialized) {
            findViewById(R.id.btn_delete).setOnClickListener(this);
            picAdapter = new FeedbackPicAdapter(this);
            picRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            picRecyclerView.setAdapter(picAdapter);

            picAdapter.onItemClickListener = new FeedbackPicClickListener(this);

            // Gives the adapter's close-icon handler a path back to this activity's picAdapter and
            // refreshSendButton.
            picAdapter.removeListener = new FeedbackPicRemoveHandler(this);


            countColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_color_t1));
            inputEditText.addTextChangedListener(new FeedbackInputWatcher(this));
            // Remaining characters counter
            String count = String.valueOf(300);
            SpannableString sb = new SpannableString(TextBuilder.concat(count, "/300"));
            // Example: count is "300" (length 3), so the span runs from 3 to 7 and covers exactly
            // "/300" in "300/300".
            sb.setSpan(countColorSpan, count.length(), count.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            countTextView.setText(sb);
            sendButton.setEnabled(false);
            initialized = true;
        }
        // Runs on every onCreate, also when the guarded block above is skipped, so the button
        // state follows the current list and email.
        refreshSendButton();
        emailEditText.setOnFocusChangeListener(new EmailFocusListener(this));

        // start calls QuestionActivity.preload before launching; the questionnaire entry appears
        // only when questionData is already set as onCreate runs.
        if (QuestionActivity.questionData != null) {
            questionnaireLayout.setVisibility(View.VISIBLE);
            questionnaireLayout.setOnClickListener(new QuestionnaireClickListener(this));
        }

        Intent intent = getIntent();
        if (intent != null) {
            score = intent.getFloatExtra("score", 0);
        }

        // The grid starts as a single empty entry, which the adapter shows as the add-picture
        // cell.
        ArrayList<String> gridList = new ArrayList<>();
        gridList.add("");
        picAdapter.setDataList(gridList);
    }

    /**
     * The Send button remains greyed out until an email address or a picture is entered.
     */
    public final void refreshSendButton() {
        boolean showable_i = false;
        // A picture counts when, besides the first check on the list, the list has more than one
        // entry or its first entry is not empty: [""] gives false, while ["", "a"] and ["a"] give
        // true.
        if (!com.google.android.play.core.appupdate.d_2.v0(picAdapter.dataList) &&
                ((picAdapter.dataList.size() > 1) || !picAdapter.dataList.get(0).equals(""))) {
            showable_i = true;
        }
        // Either a non-empty email field or a picture enables sending; with neither, the button is
        // disabled again.
        if ((email != null && email.length() > 0) || showable_i) {
            sendButton.setEnabled(true);
        } else {
            sendButton.setEnabled(false);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackSettingActivity.class);
        QuestionActivity.preload();
        // Starting an activity from a context that is not an activity requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 789 is the request code pickImage uses; a result with no data, no Uri or no usable path
        // returns without touching the grid.
        if (requestCode == 789 && null != data) {
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            String picturePath = null;
            if ("content".equalsIgnoreCase(uri.getScheme())) {

                // Document Uris are resolved per provider authority; a document from any other
                // authority leaves picturePath null.
                if (DocumentsContract.isDocumentUri(this, uri)) {

                    Uri external;
                    String docId = DocumentsContract.getDocumentId(uri);
                    if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                        // The media document id has the form "type:id"; for example, "image:42"
                        // gives type "image" and row id "42", looked up by _id in the matching
                        // MediaStore table.
                        String[] split = docId.split(":");
                        String type = split[0];
                        String selection = "_id=?";
                        String[] selectionArgs = new String[]{split[1]};
                        if ("image".equals(type)) {
                            external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(type)) {
                            external = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(type)) {
                            external = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        } else {
                            // Types other than image, video and audio pass a null table Uri to
                            // FileUtils.
                            external = null;
                        }
                        picturePath = FileUtils.getFilePathFromUri(this, external, selection, selectionArgs);
                    } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                        try {
                            // A numeric id is appended to the public downloads Uri; Long.valueOf
                            // throws for non-numeric ids, which the catch handles.
                            picturePath = FileUtils.getFilePathFromUri(this,
                                    ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId)), null, null);
                        } catch (NumberFormatException e) {
                            // Non-numeric ids that start with "raw:" already carry a path:
                            // "raw:/sdcard/a.jpg" gives "/sdcard/a.jpg"; other ids give null.
                            picturePath = docId.startsWith("raw:") ? docId.substring(4) : null;
                        }
                    } else if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {

                        docId = DocumentsContract.getDocumentId(uri);
                        String[] split = docId.split(":");
                        String type = split[0];
                        // Only the primary volume is mapped: "primary:DCIM/a.jpg" becomes the
                        // external storage directory plus "/DCIM/a.jpg"; other volumes leave the
                        // path null.
                        if ("primary".equalsIgnoreCase(type)) {
                            picturePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                        }
                    }

                } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                    // For plain content Uris, the stream is copied into a file when no path can be
                    // looked up; any failure in that copy is swallowed and leaves the path null.
                    picturePath = FileUtils.getFilePathFromUri(this, uri, null, null);
                    if (picturePath == null) {
                        try {
                            File file = FileUtils.saveStreamToFile(getContentResolver().openInputStream(uri));
                            if (file != null) {
                                picturePath = file.getAbsolutePath();
                            }
                        } catch (Exception e) {

                        }
                    }
                } else if ("file".equals(uri.getScheme())) {
                    picturePath = uri.getPath();
                }
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                picturePath = uri.getPath();
            }
            // picturePath can still be null here; nothing is added in that case.
            if (picturePath == null) {
                return;
            }
            int imageOrientationDegree = 0;
            // The EXIF rotation is passed to compressAndSave, as 0 when none is found, and the
            // returned path replaces the picked one.
            imageOrientationDegree = BitmapUtils.getExifRotation(this, picturePath);
            if (imageOrientationDegree != 0) {
                picturePath = BitmapUtils.compressAndSave(this, picturePath, imageOrientationDegree);
            } else {
                picturePath = BitmapUtils.compressAndSave(this, picturePath, 0);
            }
            ArrayList<String> gridList = new ArrayList<>();

            // Adding a picture: the new path goes first, after an optional add slot, then every
            // old entry except index 0. Example: ["", "a"] becomes ["", new, "a"], while ["", "a",
            // "b"] already has three entries, so no add slot is kept and it becomes [new, "a",
            // "b"].
            if (pickedIndex == 3) {
                if (picAdapter.dataList.size() < 3) {
                    gridList.add("");
                }
                gridList.add(picturePath);
                ArrayList<String> tempList = picAdapter.dataList;
                for (int i = 1; i < tempList.size(); ++i) {
                    gridList.add(tempList.get(i));
                }
                picAdapter.setDataList(gridList);
                picAdapter.notifyDataSetChanged();
            } else {
                // Replacing: the entry at pickedIndex is swapped for the new path and the list
                // length stays the same; an index outside the list replaces nothing.
                ArrayList<String> tempList = picAdapter.dataList;

                for (int i = 0; i < tempList.size(); ++i) {
                    if (i == pickedIndex) {
                        gridList.add(picturePath);
                    } else {
                        gridList.add(tempList.get(i));
                    }
                }
                picAdapter.setDataList(gridList);
                picAdapter.notifyDataSetChanged();
            }
            refreshSendButton();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_btn) {
            // Disabled at once, before the presenter call, so a second tap does not submit the
            // same feedback again.
            sendButton.setEnabled(false);
            ArrayList<String> picList = new ArrayList<>();
            for (String s : picAdapter.dataList) {
                if (!TextUtils.isEmpty(s)) {
                    picList.add(s);
                }
            }
            StringBuffer rating = new StringBuffer();
            PlaceItem placeItem = AppComponent.getInstance().getPlaceModule().getCurrItem();
            // The four branches cover each mix of a current place and a non-zero score. Example:
            // score 4.0 with a place in country "DE" named "Berlin" gives "[4.0]  [DE,Berlin]
            // text"; score 0 gives "[empty] [DE,Berlin] text"; with no place, the result is "[4.0]
            // text" or just the text.
            if (placeItem != null && score != 0) {
                rating.append("[");
                rating.append(score);
                rating.append("]  ");
                rating.append("[");
                rating.append(placeItem.country);
                rating.append(",");
                rating.append(PlaceNameUtils.getPlaceName(placeItem));
                rating.append("] ");
                rating.append(inputEditText.getText().toString());

            } else if (placeItem != null && score == 0) {
                rating.append("[empty] ");
                rating.append("[");
                rating.append(placeItem.country);
                rating.append(",");
                rating.append(PlaceNameUtils.getPlaceName(placeItem));
                rating.append("] ");
                rating.append(inputEditText.getText().toString());
            } else if (placeItem == null && score != 0) {
                rating.append("[");
                rating.append(score);
                rating.append("]  ");
                rating.append(inputEditText.getText().toString());
            } else if (placeItem == null && score == 0) {
                rating.append(inputEditText.getText().toString());
            }

            ((FeedbackContract) getPresenter()).submitFeedback(rating.toString(), emailEditText.getText().toString());
            // The loading indicator is shown after the presenter has been handed the text and the
            // email box's contents.
            showLoading(true);
        }
        // Checked separately; a tap on the delete button only clears the feedback text.
        if (view.getId() == R.id.btn_delete) {
            inputEditText.setText("");
        }
    }

    /**
     * Tries ACTION_PICK on the MediaStore images table first, and falls back to ACTION_GET_CONTENT
     * for any image only when no activity handles the pick; if neither resolves, nothing starts.
     * Both use request code 789, which onActivityResult checks.
     */
    public static void pickImage(FeedbackSettingActivity activity) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> infos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (infos.size() != 0) {
            activity.startActivityForResult(intent, 789);
            return;
        }

        try {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            pm = activity.getPackageManager();
            infos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (infos.size() == 0) {
                return;
            }
            activity.startActivityForResult(intent, 789);
        } catch (Exception e) {
            // Failures while querying or starting the fallback are printed, and the picker simply
            // does not open.
            e.printStackTrace();
        }
    }

}
