package com.quameza.mobile.cache.cleanerfree.screen.antivirus.fragment;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The apps found to be viruses.
 */
public class ListAppVirusFragment extends Fragment {
    public ImageView imBackToolbar;
    public TextView tvToolbar;
    public RecyclerView rcvApp;
    public TextView tvTitle;
}
