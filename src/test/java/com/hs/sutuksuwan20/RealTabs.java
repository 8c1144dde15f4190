package com.hs.sutuksuwan20;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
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

    /**
     * Runs the tabs' activities as LocalActivityManager does on a device: a tab's activity is made once and kept,
     * the tab left is paused, and each follows its TabActivity's resume, pause, stop and destroy.
     */
    @Implements(LocalActivityManager.class)
    public static class Children {
        /** The activity of each tab tag, for tests to reach. */
        public static final Map<String, Activity> started = new HashMap<>();
        /**
         * The order matters: moveTo compares states with < and >, so CREATED < STARTED < RESUMED
         * must hold.
         */
        private static final int CREATED = 1, STARTED = 2, RESUMED = 3;
        /**
         * Insertion order lets stop and destroy reach the tabs in the order each was first opened.
         */
        private final Map<String, ActivityController<? extends Activity>> children = new LinkedHashMap<>();
        private final Map<ActivityController<? extends Activity>, Integer> states = new HashMap<>();
        /**
         * These controllers have had start() once. A later rise from CREATED must go through
         * restart(), as a stopped activity does on a device.
         */
        private final Set<ActivityController<? extends Activity>> begun = new HashSet<>();
        private ActivityController<? extends Activity> shown;
        private int groupState = CREATED;
        @RealObject LocalActivityManager manager;

        @Implementation
        protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
            ActivityController<? extends Activity> child = children.get(id);
            // The tab being left drops to STARTED (paused, not stopped), and only while the group
            // is resumed. Otherwise it is already at or below STARTED.
            if (shown != null && shown != child && groupState == RESUMED) moveTo(shown, STARTED);
            if (child == null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                child = Robolectric.buildActivity(type, intent).create();
                // Copies the manager's parent into the child, so the tab's activity has the
                // hosting activity as its parent.
                ReflectionHelpers.setField(child.get(), "mParent", ReflectionHelpers.getField(manager, "mParent"));
                children.put(id, child);
                states.put(child, CREATED);
                started.put(id, child.get());
            }
            shown = child;
            // A tab rises only as far as its group has got. Before the host resumes, a new tab
            // stays CREATED.
            moveTo(child, groupState);
            return child.get().getWindow();
        }

        @Implementation
        protected void dispatchResume() {
            groupState = RESUMED;
            if (shown != null) moveTo(shown, RESUMED);
        }

        @Implementation
        protected void dispatchPause(boolean finishing) {
            groupState = STARTED;
            if (shown != null) moveTo(shown, STARTED);
        }

        @Implementation
        protected void dispatchStop() {
            groupState = CREATED;
            for (ActivityController<? extends Activity> child : children.values()) moveTo(child, CREATED);
        }

        /** Ends the tabs' activities with their TabActivity (ActivityGroup.onDestroy), as on recreate(). */
        @Implementation
        protected void dispatchDestroy(boolean finishing) {
            // Every child is brought down to CREATED first, so each gets its pause and stop before
            // destroy.
            for (ActivityController<? extends Activity> child : children.values()) moveTo(child, CREATED);
            for (ActivityController<? extends Activity> child : children.values()) child.destroy();
            // A recreated host starts with no children and builds fresh activities. The static
            // `started` map keeps old entries until a tag is started again.
            children.clear();
        }

        private void moveTo(ActivityController<? extends Activity> child, int target) {
            int state = states.get(child);
            // A finishing activity is never moved up, only down.
            if (state == target || child.get().isFinishing() && target > state) return;
            if (state == RESUMED) child.pause();
            if (state == CREATED && target > CREATED) {
                // The first rise runs start and then postCreate with no saved state. Every later
                // rise is a restart.
                if (begun.add(child)) child.start().postCreate(null);
                else child.restart();
            }
            if (target == RESUMED) child.resume();
            if (target == CREATED && state > CREATED) child.stop();
            states.put(child, target);
        }
    }
}
