/*
 * Fragment whose view is just the frag_empty layout, inflated without a parent, serving as a blank
 * page.
 */
package com.ralvanix.meeting.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralvanix.meeting.R;

/**
 * 空的fg
 */
public class EmptyFrag extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.frag_empty, null);

        return view;
    }

}
