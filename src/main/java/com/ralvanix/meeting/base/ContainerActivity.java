/*
 * Activity that shows one fragment chosen at runtime. intent() packs the fragment's class name and
 * an optional argument bundle, and onCreate creates that class by reflection inside a plain frame.
 * The fragment is added only on first creation; after recreation the fragment manager restores it.
 */
package com.ralvanix.meeting.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ralvanix.meeting.R;

/**
 * Hosts one fragment, named by class in the intent, with the intent's bundle as its arguments.
 */
public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    public static Intent intent(Context context, String canonicalName, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(BUNDLE, bundle);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        // A fixed id lets the fragment manager put the restored fragment back into this frame
        // after recreation.
        content.setId(R.id.container_frame);
        setContentView(content);
        // On recreation the old fragment comes back by itself, so adding a new one would show two.
        if (savedInstanceState == null) {
            Fragment fragment = createFragment(getIntent());
            // commitNow adds the fragment synchronously, so it exists before onCreate returns.
            getSupportFragmentManager().beginTransaction().add(content.getId(), fragment).commitNow();
        }
    }

    private Fragment createFragment(Intent intent) {
        String name = intent.getStringExtra(FRAGMENT);
        try {
            // The name must be one that Class.forName accepts, and the class needs a no-argument
            // constructor; any failure becomes a RuntimeException that ends the activity's
            // creation.
            Fragment fragment = (Fragment) Class.forName(name).getDeclaredConstructor().newInstance();
            Bundle args = intent.getBundleExtra(BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (Exception e) {
            throw new RuntimeException("Cannot show fragment " + name, e);
        }
    }
}
