/*
 * Inflates every layout listed in two tables inside a Robolectric activity, and collects each
 * problem as a line of text instead of stopping at the first one. For the data-binding layouts in
 * BOUND, DataBindingUtil must return the BindingImpl class named after the layout, with every View
 * field set. Its setVariable must accept exactly the listed BR ids among 1 to 23, and its pending
 * bindings must run with every variable null. For the plain layouts in PLAIN, each listed id must
 * be found under the inflated root as an instance of the listed class. One assertion at the end
 * reports every collected line together.
 */
package com.ralvanix.meeting;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The layouts whose binding classes were written by hand inflate through DataBindingUtil into their
 * Impl with every view field filled, take the variables their screens set, and bind with no
 * variable set; the plain layouts inflate with every view their code looks up, of the class it
 * casts to.
 */
@RunWith(RobolectricTestRunner.class)
public class MissingBindingsInflateTest {

    /** Layout name to the BR ids its binding must accept (the rest must be turned down). */
    private static final Map<String, int[]> BOUND = new LinkedHashMap<>();
    static {
        // An empty array means the splash binding must turn down every id from 1 to 23, yet still
        // inflate and bind.
        BOUND.put("ac_splash", new int[]{});
        BOUND.put("activity_main", new int[]{BR.vm});
        BOUND.put("fragment_about", new int[]{BR.clickproxy, BR.vm});
        BOUND.put("fragment_address_book", new int[]{BR.adapter, BR.clickproxy, BR.vm});
        BOUND.put("fragment_address_book_call_item", new int[]{BR.entity});
        BOUND.put("fragment_code_sent", new int[]{BR.clickproxy, BR.vm});
        BOUND.put("fragment_feedback", new int[]{BR.clickproxy, BR.vms});
        BOUND.put("fragment_region", new int[]{BR.adapter, BR.leeterAdapter});
        BOUND.put("fragment_region_item", new int[]{BR.model});
        BOUND.put("fragment_set_new_password_usercenter", new int[]{BR.clickproxy, BR.vm});
        BOUND.put("fragment_usercenter", new int[]{BR.clickproxy, BR.vm});
        BOUND.put("item_history_date_view", new int[]{BR.historyMeetingInfo});
        BOUND.put("item_meeting", new int[]{BR.meeting});
        BOUND.put("item_user_layout", new int[]{BR.entity});
        BOUND.put("item_writing_room", new int[]{BR.entity});
        BOUND.put("join_meeting_fragment", new int[]{BR.clickproxy, BR.vm});
        BOUND.put("meeting_item_date_view", new int[]{BR.meetingInfo});
        BOUND.put("set_name_and_password_fragment", new int[]{BR.clickproxy, BR.vm});
    }

    /** Plain layouts: the ids their code finds, each with the class the code casts it to. */
    private static final Object[][] PLAIN = {
            {"ac_update", "tv_version", "android.widget.TextView", "tv_notice_title", "android.widget.TextView",
                    "tv_mark", "android.widget.TextView", "ll_action", "android.widget.LinearLayout",
                    "tv_cancel", "android.widget.TextView", "tv_ok", "android.widget.TextView",
                    "ll_progress", "android.widget.LinearLayout", "my_progress", "android.widget.ProgressBar",
                    "tv_progress", "android.widget.TextView"},
            {"dialog_select_time", "dp_test", "com.plyl.wheellibrary.widget.DatePicker",
                    "tp_test", "com.plyl.wheellibrary.widget.TimePicker",
                    "tv_ok", "android.widget.TextView", "tv_cancel", "android.widget.TextView"},
            {"frag_empty"},
            {"item_meeting_member_new", "rl_content", "androidx.constraintlayout.widget.ConstraintLayout",
                    "fl_container", "android.widget.FrameLayout", "tv_user_name", "android.widget.TextView",
                    "img_user_head", "de.hdodenhof.circleimageview.CircleImageView",
                    "avatar_tv", "android.widget.TextView", "pb_volume", "android.widget.ProgressBar",
                    "user_area", "androidx.constraintlayout.widget.ConstraintLayout",
                    "user_area2", "androidx.constraintlayout.widget.ConstraintLayout",
                    "tv_user", "android.widget.TextView", "host_icon", "android.widget.ImageView",
                    "drawViewContainer", "android.widget.FrameLayout",
                    "img_user_icon", "androidx.appcompat.widget.AppCompatImageView",
                    "img_microphone", "android.widget.ImageView", "img_micr", "android.widget.ImageView",
                    "call_img", "android.widget.ImageView",
                    "call_cons", "androidx.constraintlayout.widget.ConstraintLayout"},
            {"meet_remova_float_new", "rl_content", "androidx.constraintlayout.widget.ConstraintLayout",
                    "fl_container", "android.widget.FrameLayout", "fl_parent", "android.widget.FrameLayout",
                    "user_area2", "androidx.constraintlayout.widget.ConstraintLayout",
                    "img_user_head", "de.hdodenhof.circleimageview.CircleImageView",
                    "avatar_tv", "android.widget.TextView", "host_icon", "android.widget.ImageView",
                    "tv_user", "android.widget.TextView", "img_micr", "android.widget.ImageView",
                    "user_area", "androidx.constraintlayout.widget.ConstraintLayout",
                    "img_user_icon", "androidx.appcompat.widget.AppCompatImageView",
                    "tv_user_name", "android.widget.TextView", "img_microphone", "android.widget.ImageView"},
            {"record_main_layout", "title", "android.widget.TextView", "content", "android.widget.TextView",
                    "btn_cancel", "android.widget.Button", "btn_stop", "android.widget.Button",
                    "img_close", "androidx.appcompat.widget.AppCompatImageView"},
            {"toast_custom_zmg", "tv_msg_new", "android.widget.TextView"},
    };

    @Test
    public void eachLayoutInflatesWithEveryViewItsCodeNeeds() throws Exception {
        // The app theme is set before LayoutInflater.from takes the activity, so every layout
        // below inflates under R.style.AppTheme.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Problems are added here and the loops carry on, so a single run lists every broken
        // layout.
        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, int[]> e : BOUND.entrySet()) {
            String name = e.getKey();
            try {
                // Layout ids are looked up by name through reflection on R.layout; an unknown name
                // throws NoSuchFieldException, which the catch turns into a failure line for this
                // layout only.
                int id = R.layout.class.getField(name).getInt(null);
                // The throwaway FrameLayout supplies layout params, and attachToRoot false keeps
                // the inflated root unattached.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
                // For example, fragment_address_book gives
                // com.ralvanix.meeting.databinding.FragmentAddressBookBindingImpl. A null binding
                // or any other class is reported, and the remaining checks for this layout are
                // skipped.
                String expected = "com.ralvanix.meeting.databinding." + camel(name) + "BindingImpl";
                if (binding == null || !binding.getClass().getName().equals(expected)) {
                    failures.add(name + ": got " + (binding == null ? null : binding.getClass().getName()));
                    continue;
                }
                // Walks from the Impl class upward and stops before ViewDataBinding, so View
                // fields declared on the Impl and on its parent binding class are both checked;
                // setAccessible lets non-public ones be read.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (!View.class.isAssignableFrom(f.getType())) continue;
                        f.setAccessible(true);
                        if (f.get(binding) == null) failures.add(name + ": field " + f.getName() + " is null");
                    }
                }
                // setVariable returns whether the binding knows the id. For fragment_region,
                // adapter and leeterAdapter must return true and every other id from 1 to 23 must
                // return false. Passing null leaves each accepted variable empty.
                for (int br = 1; br <= 23; br++) {
                    boolean wanted = contains(e.getValue(), br);
                    if (binding.setVariable(br, null) != wanted) {
                        failures.add(name + ": setVariable(" + br + ") should be " + wanted);
                    }
                }
                // Runs the binding code with nothing set, so any exception it throws is recorded
                // by the catch.
                binding.executePendingBindings();
            } catch (Throwable t) {
                // Catching Throwable also records Errors, so one layout's failure never stops the
                // others.
                failures.add(name + ": " + t);
            }
        }
        for (Object[] row : PLAIN) {
            String name = (String) row[0];
            try {
                View root = inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), false);
                // After the layout name, entries come in pairs: an id name at the odd index, then
                // the class it must be. frag_empty has no pairs, so only its inflation is checked.
                for (int i = 1; i < row.length; i += 2) {
                    View v = root.findViewById(R.id.class.getField((String) row[i]).getInt(null));
                    if (v == null) {
                        failures.add(name + ": no view " + row[i]);
                    } else if (!Class.forName((String) row[i + 1]).isInstance(v)) {
                        failures.add(name + ": " + row[i] + " is a " + v.getClass().getName());
                    }
                }
                // This layout must also keep fl_container as a direct child of rl_content; the
                // parents are compared by identity, so any view in between fails the check.
                if (name.equals("item_meeting_member_new")
                        && root.findViewById(R.id.fl_container).getParent() != root.findViewById(R.id.rl_content)) {
                    failures.add(name + ": fl_container must sit directly in rl_content");
                }
            } catch (Throwable t) {
                failures.add(name + ": " + t);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static boolean contains(int[] ids, int id) {
        for (int i : ids) {
            if (i == id) return true;
        }
        return false;
    }

    /**
     * Capitalizes the first letter of each underscore-separated part and joins the parts, so
     * item_meeting becomes ItemMeeting. An empty part throws at charAt(0), which the caller's
     * catch records.
     */
    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
