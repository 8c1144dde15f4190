/*
 * Fourth sub-menu tab, whose buttons select lists 11, 12 and 13 in Tab1Activity, skipping 10. Like
 * the other tabs, it inflates a light or dark layout from the activity's darkMode flag. On each
 * click it stores the number on the activity, calls setListWords, sets subMenuStr and then calls
 * list.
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

public class FragmentD extends Fragment {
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
        View view = inflater.inflate(R.layout.fragment_d, container, false);
        // Only a darkMode equal to 1 selects fragment_d_dark. The cast throws ClassCastException
        // if any activity other than Tab1Activity hosts the fragment.
        if(((Tab1Activity) Objects.requireNonNull(getActivity())).darkMode==1) {
            view = inflater.inflate(R.layout.fragment_d_dark, container, false);
        }


        context = container.getContext();

        button1 = view.findViewById(R.id.menuSubBtn01);
        button2 = view.findViewById(R.id.menuSubBtn02);
        button3 = view.findViewById(R.id.menuSubBtn03);

        // Each listener is an anonymous class that captures the fragment, so getActivity is read
        // at click time rather than when the view is built. A click after detach therefore throws
        // from requireNonNull.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subMenu = 11;
                ((Tab1Activity) Objects.requireNonNull(getActivity())).subMenu = subMenu;
                ((Tab1Activity) getActivity()).setListWords(subMenu);
                ((Tab1Activity) getActivity()).subMenuStr ="수완영어 유형편";
                ((Tab1Activity) getActivity()).list(subMenu);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subMenu = 12;
                ((Tab1Activity) Objects.requireNonNull(getActivity())).subMenu = subMenu;
                ((Tab1Activity) getActivity()).setListWords(subMenu);
                ((Tab1Activity) getActivity()).subMenuStr ="수완영어 실전편";
                ((Tab1Activity) getActivity()).list(subMenu);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subMenu = 13;
                ((Tab1Activity) Objects.requireNonNull(getActivity())).subMenu = subMenu;
                ((Tab1Activity) getActivity()).setListWords(subMenu);
                ((Tab1Activity) getActivity()).subMenuStr ="수완영어 실전편";
                ((Tab1Activity) getActivity()).list(subMenu);
            }
        });
        // This is the dark view when darkMode is 1, because the variable was reassigned; the
        // discarded light view was never attached, since attachToRoot was false.
        return view;

    }
}
