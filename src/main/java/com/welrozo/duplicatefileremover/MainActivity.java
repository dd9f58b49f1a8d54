/*
 * Scans external storage for files with identical content and lets the user delete the extra
 * copies. Once read permission is held, scan runs ScanTask on the thread pool; findDuplicates
 * buckets every non-empty file by length, hashes only buckets with two or more files, and returns
 * groups of equal digests. showGroups, on the main thread, stores those groups and pre-checks all
 * but the first file of each. refresh flattens the groups into rows for RowAdapter, and the
 * checkboxes and deleteChecked both read and write the shared checked set.
 */
package com.welrozo.duplicatefileremover;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quameza.mobile.cache.cleanerfree.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.common.AppUtils;
import app.remover.common.ActivityHelper;

/**
 * Duplicate file remover: finds the files on external storage that have the same content (same
 * size first, then the same bytes), shows them in groups with every copy but the first checked,
 * and deletes the checked ones.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Groups of two or more same-content files, each sorted; deleteChecked shrinks them and drops
     * any left with fewer than two.
     */
    public final List<List<File>> groups = new ArrayList<>();
    /**
     * Files marked for deletion, shared by showGroups, the row checkboxes and deleteChecked.
     */
    public final Set<File> checked = new HashSet<>();
    /**
     * Flat list for the adapter: each List<File> header is followed by that group's File rows, all
     * rebuilt by refresh.
     */
    public final List<Object> rows = new ArrayList<>();
    public TextView tvStatus;
    public RecyclerView rcvDuplicates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setUp(this);
        setContentView(R.layout.activity_duplicate_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.duplicate_file);
        setSupportActionBar(toolbar);
        tvStatus = findViewById(R.id.tv_status);
        rcvDuplicates = findViewById(R.id.rcv_duplicates);
        rcvDuplicates.setAdapter(new RowAdapter());
        findViewById(R.id.btn_delete).setOnClickListener(v -> deleteChecked());
        // Scans at once if read access is already granted; otherwise asks for read and write
        // access and leaves the scan to onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            scan();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, read access, is checked; if it was denied, nothing is scanned.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            scan();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_duplicate, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_setting) {
            startActivity(new Intent(this, SettingActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void scan() {
        tvStatus.setText(R.string.duplicate_scanning);
        // The walk and the hashing run on the thread pool, off the main thread; ScanTask hands the
        // result back through showGroups.
        new ScanTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void showGroups(List<List<File>> found) {
        groups.clear();
        groups.addAll(found);
        checked.clear();
        for (List<File> group : groups) {
            // Every group holds at least two files, so this sublist is never empty; the sort in
            // findDuplicates decides which copy, the first, stays unchecked.
            checked.addAll(group.subList(1, group.size()));
        }
        refresh();
    }

    /**
     * Deletes the checked files; a group left with one file is no longer a group of duplicates.
     */
    public void deleteChecked() {
        for (List<File> group : groups) {
            // Iterates over a copy because matching files are removed from the group inside the
            // loop. A file whose delete fails stays in both its group and checked.
            for (File file : new ArrayList<>(group)) {
                if (checked.contains(file) && file.delete()) {
                    group.remove(file);
                    checked.remove(file);
                }
            }
        }
        // Walks backwards so removing an index does not shift the ones still to be visited.
        // Example: a group of three whose two checked copies are deleted keeps one file and is
        // dropped.
        for (int i = groups.size() - 1; i >= 0; i--) {
            if (groups.get(i).size() < 2) {
                groups.remove(i);
            }
        }
        refresh();
    }

    public void refresh() {
        rows.clear();
        // Two groups of sizes 2 and 3 give 7 rows: header, 2 files, header, 3 files.
        for (List<File> group : groups) {
            rows.add(group);
            rows.addAll(group);
        }
        tvStatus.setText(groups.isEmpty() ? getString(R.string.duplicate_none) : getResources().getQuantityString(R.plurals.duplicate_groups, groups.size(), groups.size()));
        rcvDuplicates.getAdapter().notifyDataSetChanged();
    }

    /**
     * Files of the same size are compared by the digest of their bytes.
     */
    public static List<List<File>> findDuplicates(File root) {
        // LinkedHashMap keeps the size buckets in the order their sizes were first met during the
        // walk.
        Map<Long, List<File>> bySize = new LinkedHashMap<>();
        collect(root, bySize);
        List<List<File>> result = new ArrayList<>();
        for (List<File> sameSize : bySize.values()) {
            // A size held by only one file cannot have a duplicate, so that file is never read.
            if (sameSize.size() < 2) {
                continue;
            }
            Map<String, List<File>> byContent = new LinkedHashMap<>();
            for (File file : sameSize) {
                String digest = digest(file);
                // A file that cannot be read gets a null digest and is left out of every group.
                if (digest != null) {
                    byContent.computeIfAbsent(digest, key -> new ArrayList<>()).add(file);
                }
            }
            for (List<File> group : byContent.values()) {
                if (group.size() > 1) {
                    // Sorting orders the copies by path, which fixes the copy that showGroups
                    // leaves unchecked.
                    Collections.sort(group);
                    result.add(group);
                }
            }
        }
        return result;
    }

    public static void collect(File dir, Map<Long, List<File>> bySize) {
        // listFiles returns null when dir is not a directory or cannot be read, which ends that
        // branch of the walk.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, bySize);
            } else if (file.length() > 0) {
                bySize.computeIfAbsent(file.length(), key -> new ArrayList<>()).add(file);
            }
        }
    }

    public static String digest(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; each chunk of up to
            // 8192 bytes feeds the digest.
            for (int read; (read = in.read(buffer)) > 0; ) {
                md.update(buffer, 0, read);
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : md.digest()) {
                // Two hex digits per byte, so the 16-byte MD5 becomes a 32-character string used
                // as a map key.
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static class ScanTask extends AsyncTask<Void, Void, List<List<File>>> {
        public final MainActivity activity;

        public ScanTask(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        protected List<List<File>> doInBackground(Void... voids) {
            return findDuplicates(Environment.getExternalStorageDirectory());
        }

        @Override
        protected void onPostExecute(List<List<File>> found) {
            activity.showGroups(found);
        }
    }

    /**
     * A header row per group (its size and number of copies), then a row per file with its box.
     */
    public class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // Type 1 is a file row and 0 a group header; onCreateViewHolder picks the layout from
            // it.
            return rows.get(position) instanceof File ? 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == 1 ? R.layout.item_duplicate_file : R.layout.item_duplicate_group;
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof File) {
                File file = (File) row;
                CheckBox box = (CheckBox) holder.itemView;
                box.setText(file.getPath());
                box.setChecked(checked.contains(file));
                // The listener runs after the click has toggled the box, so isChecked already
                // holds the new state and checked follows it.
                box.setOnClickListener(v -> {
                    if (box.isChecked()) {
                        checked.add(file);
                    } else {
                        checked.remove(file);
                    }
                });
            } else {
                // The header shows the group's file count and the size of its first file, which is
                // the size of every file in the group.
                List<File> group = (List<File>) row;
                ((TextView) holder.itemView).setText(getString(R.string.duplicate_group, group.size(), AppUtils.formatSize(group.get(0).length())));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
