package com.hs.sutuksuwan20;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host side only: Robolectric's own TabHost, TabSpec and TabActivity shadows record tabs without building them.
 * These let the framework's real tab code run, and start each tab's activity as a device would.
 * Listed under shadows= in robolectric.properties.
 */
public class RealTabs {
    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {}

    @Implements(TabHost.TabSpec.class)
    public static class Spec {}

    @Implements(TabActivity.class)
    public static class Tabs extends ShadowActivity {}

    @Implements(ActivityGroup.class)
    public static class Group extends ShadowActivity {}

    @Implements(LocalActivityManager.class)
    public static class Children {
        /** The activity last started for each tab tag, for tests to reach. */
        public static final Map<String, Activity> started = new HashMap<>();
        private final List<ActivityController<? extends Activity>> children = new ArrayList<>();
        @RealObject LocalActivityManager manager;

        /** Starts the tab's activity as a child of the TabActivity; its window is shown inside the tab, not on its own. */
        @Implementation
        protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> child = Robolectric.buildActivity(type, intent).create();
            ReflectionHelpers.setField(child.get(), "mParent", ReflectionHelpers.getField(manager, "mParent"));
            started.put(id, child.get());
            children.add(child);
            return child.start().postCreate(null).resume().get().getWindow();
        }

        /** Ends the tabs' activities with their TabActivity (ActivityGroup.onDestroy), as a device does, e.g. on recreate(). */
        @Implementation
        protected void dispatchDestroy(boolean finishing) {
            for (ActivityController<? extends Activity> child : children) child.pause().stop().destroy();
            children.clear();
        }
    }
}
