package com.hs.sutuksuwan20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void splashLeadsToFourTabsWithTheWordBookMenu() {
        assertEquals(4, MainActivity.tabHost.getTabWidget().getTabCount());
        assertNotNull(tab1().findViewById(R.id.viewPager));
        assertEquals(1, tab1().forward);
        assertTrue(tab(1) instanceof Tab2Activity);
        assertTrue(tab(2) instanceof Tab3Activity);
        assertTrue(tab(3) instanceof Tab4Activity);
    }
}
