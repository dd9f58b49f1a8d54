/*
 * Tests the duplicate file screen opened from the cleaner's MainActivity, and the language choice
 * on this package's own settings screen. Files are written under external storage with read and
 * write permissions granted, and AsyncTasks run inline. open drains the main looper, so the scan
 * has finished by the time it returns. Files are expected to be grouped when their bytes match,
 * whatever their names or folders, and deletion must keep only the first file of each group.
 */
package com.welrozo.duplicatefileremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import app.common.CleanType;

@RunWith(RobolectricTestRunner.class)
public class DuplicateFileTest {

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static File write(String name, String content) throws Exception {
        // Names may include folders; mkdirs creates any that are missing before the file is
        // opened.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes());
        }
        return file;
    }

    /**
     * Two classes are named MainActivity: the cleaner's one is imported, and this package's one is
     * written out in full.
     */
    private com.welrozo.duplicatefileremover.MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openFeature(CleanType.Feature.DUPLICATE_FILE);
        Intent intent = shadowOf(main).getNextStartedActivity();
        com.welrozo.duplicatefileremover.MainActivity screen = Robolectric.buildActivity(com.welrozo.duplicatefileremover.MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void findsOneGroupOfThreeAndDeletesAllButTheFirst() throws Exception {
        File a = write("a/photo.jpg", "same bytes");
        File b = write("b/photo copy.jpg", "same bytes");
        File c = write("c.jpg", "same bytes");
        // Same 10-byte length as the three copies but different bytes, so grouping by size alone
        // would wrongly include it.
        File sameSize = write("d.jpg", "other byte");
        File alone = write("e.txt", "alone");

        com.welrozo.duplicatefileremover.MainActivity screen = open();
        assertEquals(1, screen.groups.size());
        // The group lists a, b, c in this order, and a, the first, is the one delete keeps.
        assertEquals(Arrays.asList(a, b, c), screen.groups.get(0));
        // Four rows for one group of three files, one more row than there are files in that group.
        assertEquals(4, screen.rcvDuplicates.getAdapter().getItemCount());

        screen.findViewById(R.id.btn_delete).performClick();
        assertTrue(a.exists());
        assertFalse(b.exists() || c.exists());
        assertTrue(sameSize.exists() && alone.exists());
        assertEquals(0, screen.groups.size());
        // Once the deletion leaves no group, the status text must switch to the none string.
        assertEquals(screen.getString(R.string.duplicate_none), screen.tvStatus.getText().toString());
    }

    @Test
    public void languageChoiceIsStoredAndShownOnNextOpening() {
        // Not imported, so this resolves to this package's own SettingActivity rather than the
        // cleaner's.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rlLanguage).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking item 2 must store the choice and finish the screen.
        dialog.getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A new instance must show item 2 of the language array as the current choice.
        assertEquals(again.getResources().getStringArray(R.array.arrLanguage)[2], again.languageText.getText().toString());
    }
}
