/*
 * Stand-in for the R class of Bakumon's StatusLayoutManager library (me.bakumon.statuslayoutmanager
 * .library.R, not served by any registry here). The app reads one library id,
 * R.id.tv_status_empty_content, in ItemNoRecordBinding (layout item_no_record, whose TextView must
 * carry @+id/tv_status_empty_content). There is no library AAR, so the build writes no R for this
 * package and the app's R.java does not hold the id: its value is the one the resource table gave
 * that name, looked up by name in the running application's resources when this class loads
 * (0 when there is no application yet or no such id).
 */
package me.bakumon.statuslayoutmanager.library;

import android.app.Application;

public final class R {

    private R() {
    }

    public static final class id {
        public static int tv_status_empty_content = idOf("tv_status_empty_content");

        private id() {
        }
    }

    private static int idOf(String name) {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app == null ? 0 : app.getResources().getIdentifier(name, "id", app.getPackageName());
        } catch (ReflectiveOperationException | ClassCastException e) {
            return 0;
        }
    }
}
