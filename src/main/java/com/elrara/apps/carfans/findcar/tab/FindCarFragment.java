/*
 * Hosts the find-car screen: it inflates the fragment layout and gives the root view to a new
 * FindCarPresenter, which wires the listeners and starts loading brands.
 */
package com.elrara.apps.carfans.findcar.tab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrara.apps.carfans.R;

public class FindCarFragment extends Fragment {

    public static FindCarFragment newInstance() {
        return new FindCarFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_findcar, container, false);
        // The presenter is not kept in a field; only the listeners and callbacks it creates refer
        // back to it.
        new FindCarPresenter(view);
        return view;
    }
}
