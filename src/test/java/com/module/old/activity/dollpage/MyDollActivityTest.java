/*
 * Checks that the own doll page shows the signed-in user's name and moves its underline to the
 * shipped tab on click. It also checks that HisDollActivity shows the id of the user passed in the
 * userId extra.
 */
package com.module.old.activity.dollpage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.module.old.activity.me.HisDollActivity;
import com.module.old.databinding.MyDollActivityBinding;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyDollActivityTest extends AppTestCase {

    @Test
    public void showsTheOwnerAndTheChosenTab() {
        app();
        signIn("10001");
        MyDollActivity screen = Robolectric.buildActivity(MyDollActivity.class).setup().get();
        MyDollActivityBinding binding = screen.binding;
        assertEquals("玩家10001", binding.userNameText.getText().toString());
        // The shipped line becomes visible, while the all line turns INVISIBLE, not GONE, so it
        // keeps its space.
        binding.shippedLayout.performClick();
        assertEquals(View.VISIBLE, binding.shippedLineImage.getVisibility());
        assertEquals(View.INVISIBLE, binding.allLineImage.getVisibility());
    }

    @Test
    public void anotherPlayersDollsShowThatPlayer() {
        app();
        // userId is passed as a long; the label reads "ID:" followed by it.
        Intent intent = new Intent(app(), HisDollActivity.class).putExtra("userId", 10002L);
        HisDollActivity screen = Robolectric.buildActivity(HisDollActivity.class, intent).setup().get();
        android.widget.TextView name = screen.findViewById(com.module.old.R.id.userName);
        assertEquals("ID:10002", name.getText().toString());
    }
}
