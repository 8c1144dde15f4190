/*
 * Shows three buttons that each pick one word list in the hosting Tab1Activity, using a light or
 * dark layout chosen from the activity's darkMode flag. A click writes a fixed number (1, 2 or 3)
 * into the fragment's and the activity's subMenu fields, calls setListWords with it, sets the
 * activity's subMenuStr label, and then calls list. Both the number and the label are therefore in
 * place before list runs. The host must be a Tab1Activity, or every cast throws
 * ClassCastException.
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

public class FragmentA extends Fragment {

    public Button button1, button2, button3;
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
        View view = inflater.inflate(R.layout.fragment_a, container, false);

        // The light layout is inflated first and replaced only when darkMode is exactly 1; any
        // other value keeps the light view. Both layouts must define the three menuSubBtn ids, or
        // findViewById returns null and setOnClickListener throws.
        if(((Tab1Activity) Objects.requireNonNull(getActivity())).darkMode==1) {
            view = inflater.inflate(R.layout.fragment_a_dark, container, false);
        }

        context = container.getContext();


        button1 = view.findViewById(R.id.menuSubBtn01);
        button2 = view.findViewById(R.id.menuSubBtn02);
        button3 = view.findViewById(R.id.menuSubBtn03);


        // requireNonNull throws NullPointerException if a click arrives after the fragment is
        // detached; the later casts in the same handler call getActivity again without that check.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subMenu = 1;
                ((Tab1Activity) Objects.requireNonNull(getActivity())).subMenu = subMenu;
                ((Tab1Activity) getActivity()).setListWords(subMenu);
                ((Tab1Activity) getActivity()).subMenuStr ="수특영어 유형편";
                ((Tab1Activity) getActivity()).list(subMenu);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values 1 to 3 belong to this fragment, and FragmentB uses 4 to 6, so each number
                // stays unique across tabs.
                subMenu = 2;
                ((Tab1Activity) Objects.requireNonNull(getActivity())).subMenu = subMenu;
                ((Tab1Activity) getActivity()).setListWords(subMenu);
                ((Tab1Activity) getActivity()).subMenuStr ="수특영어 소재편";
                ((Tab1Activity) getActivity()).list(subMenu);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subMenu = 3;
                ((Tab1Activity) Objects.requireNonNull(getActivity())).subMenu = subMenu;
                ((Tab1Activity) getActivity()).setListWords(subMenu);
                ((Tab1Activity) getActivity()).subMenuStr ="수특영어 테스트편";
                ((Tab1Activity) getActivity()).list(subMenu);
            }
        });


        return view;
    }


}
