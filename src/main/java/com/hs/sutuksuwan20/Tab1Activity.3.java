package com.hs.sutuksuwan20;

import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AppCompatActivity;

public class Tab1Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * gnNN is the number of rows in group NN. wnNN[i] is the number of entries in row i of that
     * group.
     */
    int gn01, gn02, gn03, gn04, gn05, gn06, gn07, gn08, gn09, gn10,
            gn11, gn12, gn13, gn14;
    int[] wn01, wn02, wn03, wn04, wn05, wn06, wn07, wn08, wn09, wn10,
            wn11, wn12, wn13, wn14;
    /**
     * pinNN[i][j] holds the running index of word j in row i of group NN. It is filled by initPin.
     */
    int[][] pin01, pin02, pin03, pin04, pin05, pin06, pin07, pin08, pin09, pin10,
            pin11, pin12, pin13, pin14;

    /**
     * Mirrors the stored "DoesRunEct_tp" flag, where 1 means runEct_tp has already run.
     */
    int doesRunEct_tp = 0;

    SharedPreferences pref;
    SharedPreferences.Editor editor;

    Word01 w1 = new Word01();
    Word02 w2 = new Word02();
    Word03 w3 = new Word03();
    Word04 w4 = new Word04();
    Word05 w5 = new Word05();
    Word06 w6 = new Word06();
    Word07 w7 = new Word07();
    Word08 w8 = new Word08();
    Word09 w9 = new Word09();
    Word10 w10 = new Word10();

    /**
     * Gives every word a global index. gnNN and each wnNN must be set first, and each wnNN needs
     * at least gnNN entries. A group with gnNN = 0 gets an empty table and consumes no indices.
     */
    public void initPin() {

        pin01 = new int[gn01][];
        pin02 = new int[gn02][];
        pin03 = new int[gn03][];
        pin04 = new int[gn04][];
        pin05 = new int[gn05][];
        pin06 = new int[gn06][];
        pin07 = new int[gn07][];
        pin08 = new int[gn08][];
        pin09 = new int[gn09][];
        pin10 = new int[gn10][];
        pin11 = new int[gn11][];
        pin12 = new int[gn12][];
        pin13 = new int[gn13][];
        pin14 = new int[gn14][];

        // Each row is sized to that group's word count, so pin01[i].length equals wn01[i].
        for (int i = 0; i < gn01; i++) pin01[i] = new int[wn01[i]];
        for (int i = 0; i < gn02; i++) pin02[i] = new int[wn02[i]];
        for (int i = 0; i < gn03; i++) pin03[i] = new int[wn03[i]];
        for (int i = 0; i < gn04; i++) pin04[i] = new int[wn04[i]];
        for (int i = 0; i < gn05; i++) pin05[i] = new int[wn05[i]];
        for (int i = 0; i < gn06; i++) pin06[i] = new int[wn06[i]];
        for (int i = 0; i < gn07; i++) pin07[i] = new int[wn07[i]];
        for (int i = 0; i < gn08; i++) pin08[i] = new int[wn08[i]];
        for (int i = 0; i < gn09; i++) pin09[i] = new int[wn09[i]];
        for (int i = 0; i < gn10; i++) pin10[i] = new int[wn10[i]];
        for (int i = 0; i < gn11; i++) pin11[i] = new int[wn11[i]];
        for (int i = 0; i < gn12; i++) pin12[i] = new int[wn12[i]];
        for (int i = 0; i < gn13; i++) pin13[i] = new int[wn13[i]];
        for (int i = 0; i < gn14; i++) pin14[i] = new int[wn14[i]];

        // Every word across all groups gets a running index
        int counter = 0;

        // Groups are numbered in fixed order 01 to 14, so indices depend on every earlier group's
        // size. For example, gn01 = 2 and wn01 = {3, 2} give pin01 = {{0,1,2},{3,4}}, and pin02
        // starts at 5. Resizing any group shifts the indices of all later groups.
        for (int i = 0; i < gn01; i++) {
            for (int j = 0; j < wn01[i]; j++) {
                pin01[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn02; i++) {
            for (int j = 0; j < wn02[i]; j++) {
                pin02[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn03; i++) {
            for (int j = 0; j < wn03[i]; j++) {
                pin03[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn04; i++) {
            for (int j = 0; j < wn04[i]; j++) {
                pin04[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn05; i++) {
            for (int j = 0; j < wn05[i]; j++) {
                pin05[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn06; i++) {
            for (int j = 0; j < wn06[i]; j++) {
                pin06[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn07; i++) {
            for (int j = 0; j < wn07[i]; j++) {
                pin07[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn08; i++) {
            for (int j = 0; j < wn08[i]; j++) {
                pin08[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn09; i++) {
            for (int j = 0; j < wn09[i]; j++) {
                pin09[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn10; i++) {
            for (int j = 0; j < wn10[i]; j++) {
                pin10[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn11; i++) {
            for (int j = 0; j < wn11[i]; j++) {
                pin11[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn12; i++) {
            for (int j = 0; j < wn12[i]; j++) {
                pin12[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn13; i++) {
            for (int j = 0; j < wn13[i]; j++) {
                pin13[i][j] = counter;
                counter++;
            }
        }
        for (int i = 0; i < gn14; i++) {
            for (int j = 0; j < wn14[i]; j++) {
                pin14[i][j] = counter;
                counter++;
            }
        }

    }

    /**
     * ectNN mirrors pinNN's shape and holds a stored int per word. ectNNS holds the preference key
     * each value was read from.
     */
    int[][] ect01, ect02, ect03, ect04, ect05, ect06, ect07, ect08, ect09, ect10,
            ect11, ect12, ect13, ect14;
    String[][] ect01S, ect02S, ect03S, ect04S, ect05S, ect06S, ect07S, ect08S, ect09S, ect10S,
            ect11S, ect12S, ect13S, ect14S;

    /**
     * Builds the ectNN tables to the same shape as pinNN and fills them from the preferences.
     * gnNN, wnNN and pref must all be set before this runs, or it throws.
     */
    public void InitExcept() {
        ect01 = new int[gn01][];
        ect01S = new String[gn01][];
        ect02 = new int[gn02][];
        ect02S = new String[gn02][];
        ect03 = new int[gn03][];
        ect03S = new String[gn03][];
        ect04 = new int[gn04][];
        ect04S = new String[gn04][];
        ect05 = new int[gn05][];
        ect05S = new String[gn05][];
        ect06 = new int[gn06][];
        ect06S = new String[gn06][];
        ect07 = new int[gn07][];
        ect07S = new String[gn07][];
        ect08 = new int[gn08][];
        ect08S = new String[gn08][];
        ect09 = new int[gn09][];
        ect09S = new String[gn09][];
        ect10 = new int[gn10][];
        ect10S = new String[gn10][];
        ect11 = new int[gn11][];
        ect11S = new String[gn11][];
        ect12 = new int[gn12][];
        ect12S = new String[gn12][];
        ect13 = new int[gn13][];
        ect13S = new String[gn13][];
        ect14 = new int[gn14][];
        ect14S = new String[gn14][];

        for (int i = 0; i < gn01; i++) {
            ect01[i] = new int[wn01[i]];
            ect01S[i] = new String[wn01[i]];
        }
        for (int i = 0; i < gn02; i++) {
            ect02[i] = new int[wn02[i]];
            ect02S[i] = new String[wn02[i]];
        }
        for (int i = 0; i < gn03; i++) {
            ect03[i] = new int[wn03[i]];
            ect03S[i] = new String[wn03[i]];
        }
        for (int i = 0; i < gn04; i++) {
            ect04[i] = new int[wn04[i]];
            ect04S[i] = new String[wn04[i]];
        }
        for (int i = 0; i < gn05; i++) {
            ect05[i] = new int[wn05[i]];
            ect05S[i] = new String[wn05[i]];
        }
        for (int i = 0; i < gn06; i++) {
            ect06[i] = new int[wn06[i]];
            ect06S[i] = new String[wn06[i]];
        }
        for (int i = 0; i < gn07; i++) {
            ect07[i] = new int[wn07[i]];
            ect07S[i] = new String[wn07[i]];
        }
        for (int i = 0; i < gn08; i++) {
            ect08[i] = new int[wn08[i]];
            ect08S[i] = new String[wn08[i]];
        }
        for (int i = 0; i < gn09; i++) {
            ect09[i] = new int[wn09[i]];
            ect09S[i] = new String[wn09[i]];
        }
        for (int i = 0; i < gn10; i++) {
            ect10[i] = new int[wn10[i]];
            ect10S[i] = new String[wn10[i]];
        }
        for (int i = 0; i < gn11; i++) {
            ect11[i] = new int[wn11[i]];
            ect11S[i] = new String[wn11[i]];
        }
        for (int i = 0; i < gn12; i++) {
            ect12[i] = new int[wn12[i]];
            ect12S[i] = new String[wn12[i]];
        }
        for (int i = 0; i < gn13; i++) {
            ect13[i] = new int[wn13[i]];
            ect13S[i] = new String[wn13[i]];
        }
        for (int i = 0; i < gn14; i++) {
            ect14[i] = new int[wn14[i]];
            ect14S[i] = new String[wn14[i]];
        }

        for (int i = 0; i < gn01; i++) {
            for (int j = 0; j < wn01[i]; j++) {
                // The generated key is also kept in ect01S, so code that writes the count back can
                // reuse the exact key that was read.
                ect01S[i][j] = "ect01" + i + "g" + j + "b";
                // The key carries "g" after the group index and "b" after the word index. For
                // example, i = 1 and j = 12 give "ect011g12b". A word with no stored value starts
                // at 0.
                ect01[i][j] = pref.getInt("" + ect01S[i][j], 0);
            }
        }
        for (int i = 0; i < gn02; i++) {
            for (int j = 0; j < wn02[i]; j++) {
                ect02S[i][j] = "ect02" + i + "g" + j + "b";
                ect02[i][j] = pref.getInt("" + ect02S[i][j], 0);
            }
        }
        for (int i = 0; i < gn03; i++) {
            for (int j = 0; j < wn03[i]; j++) {
                ect03S[i][j] = "ect03" + i + "g" + j + "b";
                ect03[i][j] = pref.getInt("" + ect03S[i][j], 0);
            }
        }
        for (int i = 0; i < gn04; i++) {
            for (int j = 0; j < wn04[i]; j++) {
                ect04S[i][j] = "ect04" + i + "g" + j + "b";
                ect04[i][j] = pref.getInt("" + ect04S[i][j], 0);
            }
        }
        for (int i = 0; i < gn05; i++) {
            for (int j = 0; j < wn05[i]; j++) {
                ect05S[i][j] = "ect05" + i + "g" + j + "b";
                ect05[i][j] = pref.getInt("" + ect05S[i][j], 0);
            }
        }
        for (int i = 0; i < gn06; i++) {
            for (int j = 0; j < wn06[i]; j++) {
                ect06S[i][j] = "ect06" + i + "g" + j + "b";
                ect06[i][j] = pref.getInt("" + ect06S[i][j], 0);
            }
        }
        for (int i = 0; i < gn07; i++) {
            for (int j = 0; j < wn07[i]; j++) {
                ect07S[i][j] = "ect07" + i + "g" + j + "b";
                ect07[i][j] = pref.getInt("" + ect07S[i][j], 0);
            }
        }
        for (int i = 0; i < gn08; i++) {
            for (int j = 0; j < wn08[i]; j++) {
                ect08S[i][j] = "ect08" + i + "g" + j + "b";
                ect08[i][j] = pref.getInt("" + ect08S[i][j], 0);
            }
        }
        for (int i = 0; i < gn09; i++) {
            for (int j = 0; j < wn09[i]; j++) {
                ect09S[i][j] = "ect09" + i + "g" + j + "b";
                ect09[i][j] = pref.getInt("" + ect09S[i][j], 0);
            }
        }
        for (int i = 0; i < gn10; i++) {
            for (int j = 0; j < wn10[i]; j++) {
                ect10S[i][j] = "ect10" + i + "g" + j + "b";
                ect10[i][j] = pref.getInt("" + ect10S[i][j], 0);
            }
        }
        for (int i = 0; i < gn11; i++) {
            for (int j = 0; j < wn11[i]; j++) {
                ect11S[i][j] = "ect11" + i + "g" + j + "b";
                ect11[i][j] = pref.getInt("" + ect11S[i][j], 0);
            }
        }
        for (int i = 0; i < gn12; i++) {
            for (int j = 0; j < wn12[i]; j++) {
                ect12S[i][j] = "ect12" + i + "g" + j + "b";
                ect12[i][j] = pref.getInt("" + ect12S[i][j], 0);
            }
        }
        for (int i = 0; i < gn13; i++) {
            for (int j = 0; j < wn13[i]; j++) {
                ect13S[i][j] = "ect13" + i + "g" + j + "b";
                ect13[i][j] = pref.getInt("" + ect13S[i][j], 0);
            }
        }
        for (int i = 0; i < gn14; i++) {
            for (int j = 0; j < wn14[i]; j++) {
                ect14S[i][j] = "ect14" + i + "g" + j + "b";
                ect14[i][j] = pref.getInt("" + ect14S[i][j], 0);
            }
        }

        // runEct_tp runs only once, tracked by the stored DoesRunEct_tp flag
        doesRunEct_tp = pref.getInt("DoesRunEct_tp", 0);
        // Only a stored value of 0 triggers the pass, so a missing key counts as not yet run. Any
        // nonzero value skips it for good.
        if (doesRunEct_tp == 0) {
            runEct_tp();
        }

    }

    /**
     * Run at most once per install, triggered from InitExcept when the stored flag is 0. It needs
     * the ectNN tables and the wNN word tables sized to at least the gnNN × wnNN shape.
     */
    public void runEct_tp() {
        // The flag is set and saved before the loops run. If a loop below throws, the pass is
        // still marked done and will not run again on the next launch.
        doesRunEct_tp = 1;
        // This reassigns pref and editor, replacing whatever InitExcept was reading from. The file
        // name "pref" with mode 0 (private) must match the store the other keys live in.
        pref = getSharedPreferences("pref", 0);
        editor = pref.edit();
        editor.putInt("DoesRunEct_tp", doesRunEct_tp);
        // apply() writes to disk in the background, but the in-memory preferences already show the
        // new flag to later reads in this process.
        editor.apply();

        for (int i = 0; i < gn01; i++) {
            for (int j = 0; j < wn01[i]; j++) {
                // These keys have no separators between the indices. For example, i = 0 and j = 5
                // read "ect0105". Each value read here overwrites the one InitExcept just loaded
                // under the "g"/"b" key. Only groups 01 to 10 are handled in this method. Groups
                // 11 to 14 keep their loaded values.
                ect01[i][j] = pref.getInt("ect01" + i + j, 0);
            }
        }
        for (int i = 0; i < gn02; i++) {
            for (int j = 0; j < wn02[i]; j++) {
                ect02[i][j] = pref.getInt("ect02" + i + j, 0);
            }
        }
        for (int i = 0; i < gn03; i++) {
            for (int j = 0; j < wn03[i]; j++) {
                ect03[i][j] = pref.getInt("ect03" + i + j, 0);
            }
        }
        for (int i = 0; i < gn04; i++) {
            for (int j = 0; j < wn04[i]; j++) {
                ect04[i][j] = pref.getInt("ect04" + i + j, 0);
            }
        }
        for (int i = 0; i < gn05; i++) {
            for (int j = 0; j < wn05[i]; j++) {
                ect05[i][j] = pref.getInt("ect05" + i + j, 0);
            }
        }
        for (int i = 0; i < gn06; i++) {
            for (int j = 0; j < wn06[i]; j++) {
                ect06[i][j] = pref.getInt("ect06" + i + j, 0);
            }
        }
        for (int i = 0; i < gn07; i++) {
            for (int j = 0; j < wn07[i]; j++) {
                ect07[i][j] = pref.getInt("ect07" + i + j, 0);
            }
        }
        for (int i = 0; i < gn08; i++) {
            for (int j = 0; j < wn08[i]; j++) {
                ect08[i][j] = pref.getInt("ect08" + i + j, 0);
            }
        }
        for (int i = 0; i < gn09; i++) {
            for (int j = 0; j < wn09[i]; j++) {
                ect09[i][j] = pref.getInt("ect09" + i + j, 0);
            }
        }
        for (int i = 0; i < gn10; i++) {
            for (int j = 0; j < wn10[i]; j++) {
                ect10[i][j] = pref.getInt("ect10" + i + j, 0);
            }
        }

        // Clear entries whose word has no meaning
        for (int i = 0; i < gn01; i++) {
            for (int j = 0; j < wn01[i]; j++) {
                // w1.mean must have at least gn01 rows of at least wn01[i] entries each, or this
                // throws out of bounds. A null entry throws on equals(). Only an empty meaning
                // resets the count to 0, and the reset is held in memory only. Nothing here writes
                // it back to the preferences.
                if (w1.mean[i][j].equals("")) {
                    ect01[i][j] = 0;
                }
            }
        }
        for (int i = 0; i < gn02; i++) {
            for (int j = 0; j < wn02[i]; j++) {
                if (w2.mean[i][j].equals("")) {
                    ect02[i][j] = 0;
                }
            }
        }
        for (int i = 0; i < gn03; i++) {
            for (int j = 0; j < wn03[i]; j++) {
                if (w3.mean[i][j].equals("")) {
                    ect03[i][j] = 0;
                }
            }
        }
        for (int i = 0; i < gn04; i++) {
            for (int j = 0; j < wn04[i]; j++) {
                if (w4.mean[i][j].equals("")) {
                    ect04[i][j] = 0;
                }
            }
        }
        for (int i = 0; i < gn05; i++) {
            for (int j = 0; j < wn05[i]; j++) {
                if (w5.mean[i][j].equals("")) {
                    ect05[i][j] = 0;
                }
            }
        }
        for (int i = 0; i < gn06; i++) {
            for (int j = 0; j < wn06[i]; j++) {
                if (w6.mean[i][j].equals("")) {
                    ect06[i][j] = 0;
                }
            }
        }
        for (int i = 0; i < gn07; i++) {
            for (int j = 0; j < wn07[i]; j++) {
                if (w7.mean[i][j].equals("")) {
                    ect07[i][j] = 0;
                }
            }
        }
        for (int i = 0; i < gn08; i++) {
            for (int j = 0; j < wn08[i]; j++) {
                if (w8.mean[i][j].equals("")) {
                    ect08[i][j] = 0;
                }
            }
        }
        for (int i = 0; i < gn09; i++) {
            for (int j = 0; j < wn09[i]; j++) {
                if (w9.mean[i][j].equals("")) {
                    ect09[i][j] = 0;
                }
            }
        }
        for (int i = 0; i < gn10; i++) {
            for (int j = 0; j < wn10[i]; j++) {
                if (w10.mean[i][j].equals("")) {
                    ect10[i][j] = 0;
                }
            }
        }

    }


}
