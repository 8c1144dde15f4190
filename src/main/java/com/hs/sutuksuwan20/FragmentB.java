/*
 * Second tab of sub-menu buttons for Tab1Activity, built the same way as its sibling fragments but
 * mapping its three buttons to the numbers 4, 5 and 6. Each click stores the number on the
 * activity, calls setListWords, assigns the matching "Week" label to subMenuStr and then calls
 * list, in that order. The layout comes from fragment_b, swapped for fragment_b_dark when the
 * activity's darkMode is 1.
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

public class FragmentB extends Fragment {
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
        View view = inflater.inflate(R.layout.fragment_b, container, false);
        // The dark check runs after the light inflate, so in dark mode the first view is built and
        // then dropped. getActivity is expected to be a Tab1Activity here, because onCreateView
        // runs while the fragment is attached.
        if(((Tab1Activity) Objects.requireNonNull(getActivity())).darkMode==1) {
            view = inflater.inflate(R.layout.fragment_b_dark, container, false);
        }

        context = container.getContext();

        button1 = view.findViewById(R.id.menuSubBtn01);
        button2 = view.findViewById(R.id.menuSubBtn02);
        button3 = view.findViewById(R.id.menuSubBtn03);


        // Setting the activity's subMenu before setListWords means that anything in the activity
        // reading that field during the call sees 4, not the previous choice.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subMenu = 4;
                ((Tab1Activity) Objects.requireNonNull(getActivity())).subMenu = subMenu;
                ((Tab1Activity) getActivity()).setListWords(subMenu);
                ((Tab1Activity) getActivity()).subMenuStr ="수특영독 Week 1~3";
                ((Tab1Activity) getActivity()).list(subMenu);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subMenu = 5;
                ((Tab1Activity) Objects.requireNonNull(getActivity())).subMenu = subMenu;
                ((Tab1Activity) getActivity()).setListWords(subMenu);
                ((Tab1Activity) getActivity()).subMenuStr ="수특영독 Week 4~6";
                ((Tab1Activity) getActivity()).list(subMenu);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subMenu = 6;
                ((Tab1Activity) Objects.requireNonNull(getActivity())).subMenu = subMenu;
                ((Tab1Activity) getActivity()).setListWords(subMenu);
                ((Tab1Activity) getActivity()).subMenuStr ="수특영독 Week 7~9";
                ((Tab1Activity) getActivity()).list(subMenu);
            }
        });


        return view;

    }
}
