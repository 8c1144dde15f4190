/*
 * Third sub-menu tab for Tab1Activity, offering three lists numbered 7, 8 and 9. onCreateView
 * picks fragment_c or fragment_c_dark from the activity's darkMode, finds the three buttons by
 * shared ids, and wires each one to push its number and label into the activity. Each click drives
 * the activity through a fixed sequence: the subMenu field, setListWords, subMenuStr, then list.
 */
package com.hs.sutuksuwan20;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Objects;

public class FragmentC extends Fragment {
    Button button1, button2, button3;
    int subMenu;
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    // make connection fragment with layout
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View view = inflater.inflate(R.layout.fragment_c, container, false);
        if(((Tab1Activity) Objects.requireNonNull(getActivity())).darkMode==1) {
            view = inflater.inflate(R.layout.fragment_c_dark, container, false);
        }

        context = container.getContext();

        // These ids have the same names the other sub-menu fragments use, so each lookup resolves
        // within this fragment's own inflated view rather than in the activity.
        button1 = view.findViewById(R.id.menuSubBtn01);
        button2 = view.findViewById(R.id.menuSubBtn02);
        button3 = view.findViewById(R.id.menuSubBtn03);


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subMenu = 7;
                ((Tab1Activity) Objects.requireNonNull(getActivity())).subMenu = subMenu;
                ((Tab1Activity) getActivity()).setListWords(subMenu);
                ((Tab1Activity) getActivity()).subMenuStr ="수특듣기 유형편";
                ((Tab1Activity) getActivity()).list(subMenu);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subMenu = 8;
                ((Tab1Activity) Objects.requireNonNull(getActivity())).subMenu = subMenu;
                ((Tab1Activity) getActivity()).setListWords(subMenu);
                ((Tab1Activity) getActivity()).subMenuStr ="수특듣기 소재편";
                ((Tab1Activity) getActivity()).list(subMenu);
            }
        });
        // The fragment's own subMenu field is overwritten on every click and only mirrors the last
        // choice; the value passed as the argument to setListWords and list is the same number.
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subMenu = 9;
                ((Tab1Activity) Objects.requireNonNull(getActivity())).subMenu = subMenu;
                ((Tab1Activity) getActivity()).setListWords(subMenu);
                ((Tab1Activity) getActivity()).subMenuStr ="수특듣기 실전편";
                ((Tab1Activity) getActivity()).list(subMenu);
            }
        });
        return view;

    }
}
