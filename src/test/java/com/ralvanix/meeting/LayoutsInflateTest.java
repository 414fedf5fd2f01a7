/*
 * Inflates every listed layout inside one themed AppCompatActivity and collects each problem as a
 * message instead of stopping at the first one. A final assert reports all the messages together.
 * The layout id is read by reflection from R.layout, and the expected binding class name is built
 * with camel(). The binding's View fields are checked on each class from the Impl up to
 * ViewDataBinding.
 */
package com.ralvanix.meeting;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Each layout of a checked-in *BindingImpl inflates through DataBindingUtil into that Impl, and
 * every view field of the binding (public fields and the Impl's own bound views) is filled.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /**
     * Each entry must match an R.layout field name exactly; an unknown name throws in getField,
     * and that is caught and recorded for that layout.
     */
    private static final String[] LAYOUTS = {
            "ac_liveanchor", "ac_login", "adapter_meet_chat_other", "adapter_meet_chat_self",
            "appointment_management_fragment", "calling_ac", "choose_menu_layout", "dialog_link_apply",
            "dialog_live_jion_link", "dialog_live_link", "dialog_live_password", "dialog_meet_chat",
            "dialog_meet_password", "dialog_meeting_details", "dialog_meeting_exit", "dialog_protocol",
            "dialog_update", "dialog_user_tab", "dialog_waiting_room", "fg_details_text",
            "fg_live_chat_item", "fg_livechat", "frag_interactive", "fragment_address_book_call_more",
            "fragment_address_book_info", "fragment_address_book_item", "fragment_address_book_search",
            "fragment_audience", "fragment_audience_finish", "fragment_audience_item",
            "fragment_cancel_account", "fragment_forget_password", "fragment_letter_item",
            "fragment_meet_item", "fragment_meeting", "fragment_meeting_history",
            "fragment_meeting_history_call_item", "fragment_meeting_history_call_list",
            "fragment_meeting_history_list", "fragment_meeting_tab_history_list",
            "fragment_modify_password", "fragment_phone_code_login", "fragment_protocol",
            "fragment_register", "fragment_remark", "fragment_update_name", "fragment_user_info",
            "meeting_main_fragment", "meeting_main_fragment_demo", "meeting_user_list",
            "phone_number_input", "phone_number_input_code", "region_item_date_view",
            "schedule_meeting_fragment",
    };

    /** The two layouts with a merge root: their views are added to the parent. */
    private static final String[] MERGES = {"phone_number_input", "phone_number_input_code"};

    @Test
    public void eachLayoutInflatesIntoItsImplWithEveryViewBound() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before any inflation, so attributes that come from the theme resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        for (String name : LAYOUTS) {
            try {
                // R.layout fields are static, so null is passed as the receiver.
                int id = R.layout.class.getField(name).getInt(null);
                boolean merge = java.util.Arrays.asList(MERGES).contains(name);
                // A layout with a merge root can only inflate into a parent with attachToRoot
                // true. Other layouts get a FrameLayout only for layout params and are not
                // attached.
                ViewDataBinding binding = merge
                        ? DataBindingUtil.inflate(inflater, id, new LinearLayout(activity), true)
                        : DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
                // For example "dialog_meet_password" must yield
                // com.ralvanix.meeting.databinding.DialogMeetPasswordBindingImpl.
                String expected = "com.ralvanix.meeting.databinding." + camel(name) + "BindingImpl";
                if (binding == null) {
                    failures.add(name + ": no binding");
                    continue;
                }
                if (!binding.getClass().getName().equals(expected)) {
                    failures.add(name + ": got " + binding.getClass().getName() + ", expected " + expected);
                    continue;
                }
                // The walk stops before ViewDataBinding, so it covers the Impl's own bound views
                // and the generated binding's public fields but not the library's internals.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        // Fields that are not Views, such as bound variables, are skipped, because
                        // they may legitimately be null.
                        if (!View.class.isAssignableFrom(f.getType())) continue;
                        // The Impl's bound views are private, so they have to be made accessible
                        // before they can be read.
                        f.setAccessible(true);
                        if (f.get(binding) == null) failures.add(name + ": field " + f.getName() + " is null");
                    }
                }
            } catch (Throwable t) {
                failures.add(name + ": " + t);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Capitalises the first letter of each part between underscores and joins the parts, so
     * "fg_livechat" becomes "FgLivechat".
     */
    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
