/*
 * Checks the app's start and its layouts: the main screen shows four tabs with the expected
 * activities. Each layout whose name ends in _dark must declare the same id'd views, with the same
 * classes, as its light twin. Both layouts of each pair are inflated, and their views are gathered
 * into sorted maps that are compared.
 */
package com.hs.sutuksuwan20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import java.util.TreeMap;
import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void splashLeadsToFourTabsWithTheWordBookMenu() {
        // The tab host is read from a static field of MainActivity.
        assertEquals(4, MainActivity.tabHost.getTabWidget().getTabCount());
        assertNotNull(tab1().findViewById(R.id.viewPager));
        // The word-book tab opens on its menu, forward 1.
        assertEquals(1, tab1().forward);
        assertTrue(tab(1) instanceof Tab2Activity);
        assertTrue(tab(2) instanceof Tab3Activity);
        assertTrue(tab(3) instanceof Tab4Activity);
    }

    /** The code sets a light layout and then its dark twin over it, so each twin must hold the same views. */
    @Test
    public void everyDarkLayoutHoldsTheViewsOfItsLightTwin() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(tab1());
        int twins = 0;
        // Takes only fields ending in _dark and drops that 5-character suffix to find the twin;
        // for example a field list_dark pairs with list.
        for (Field f : R.layout.class.getFields()) {
            if (!f.getName().endsWith("_dark")) continue;
            int light = R.layout.class.getField(f.getName().substring(0, f.getName().length() - 5)).getInt(null);
            // Each map goes from a view's full resource name to its class name. Equal maps mean
            // the same ids with the same classes, whatever their order or nesting.
            assertEquals(f.getName(), views(inflater.inflate(light, null), new TreeMap<>()),
                    views(inflater.inflate(f.getInt(null), null), new TreeMap<>()));
            twins++;
        }
        // The count of pairs is fixed, so a dark layout that is added or removed fails here.
        assertEquals(31, twins);
    }

    /**
     * Walks the tree depth-first. Views without an id add nothing but their children are still
     * visited, and a repeated id keeps the last class found.
     */
    private static TreeMap<String, String> views(View v, TreeMap<String, String> found) {
        if (v.getId() != View.NO_ID) found.put(v.getResources().getResourceName(v.getId()), v.getClass().getName());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), found);
        return found;
    }
}
