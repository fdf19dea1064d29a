package com.seldenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.search.BlockListActivity;
import com.seldenor.socketchat.SocketChatWindow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.Set;

import stubserver.StubServer;

/** S100001 blocks S100004 from the chat window's menu, finds her in his block list (as the privacy settings open it) and unblocks her there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlockListJobTest {

    static final String BLOCKED = "S100004";

    @BeforeClass
    public static void startServer() {
        AppStart.startServer();
    }

    @Test
    public void blockedMemberIsListedAndUnblocked() throws IOException {
        AppStart.logIn(AppStart.launch(), AppStart.MEMBER, AppStart.PASSWORD);
        Set<String> blocks = StubServer.get().store.set(StubServer.get().store.blocks, AppStart.MEMBER);

        // Block, from the chat window's menu, confirmed in its dialog.
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), SocketChatWindow.class);
        chat.putExtra("MemID", BLOCKED);
        chat.putExtra("MemName", "Priya");
        Activity window = AppStart.open(chat);
        // The menu of the window's toolbar (its action bar), tapped as a user taps it.
        assertTrue(((androidx.appcompat.widget.Toolbar) window.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.vp_block_unblock, 0));
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull("the block asks to confirm", confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull("the stand-in keeps the block", AppStart.waitFor(() -> blocks.contains(BLOCKED) ? Boolean.TRUE : null));

        // The block list, opened as AdvancedSettings opens it (with its flag for a fresh first page).
        AppState.getInstance().BLOCK_PROFILE_CLK = 1;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BlockListActivity.class);
        open.putExtra("DiscoverCategory", 1263);
        open.putExtra("Discover_Position", 6);
        BlockListActivity list = (BlockListActivity) AppStart.open(open);
        assertNotNull("the block list shows her", AppStart.waitFor(() -> AppState.getInstance().Basiclist != null
                && AppState.getInstance().Basiclist.size() == 1 ? Boolean.TRUE : null));
        assertEquals(BLOCKED, AppState.getInstance().Basiclist.get(0).MATRIID);
        RecyclerView rows = list.findViewById(R.id.list_view_common);
        RecyclerView.ViewHolder row = AppStart.waitFor(() -> rows.findViewHolderForAdapterPosition(0));
        assertNotNull("her row is laid out", row);
        DashboardJobTest.assertSeen("her row", row.itemView);
        // Her photo fills the space over her details once it has come; no empty line stands between them.
        ImageView photo = row.itemView.findViewById(R.id.srch_res_mem_photo_img_id);
        assertNotNull("her photo comes", AppStart.waitFor(() -> photo.getDrawable()));
        DashboardJobTest.assertSeen("her photo", photo);
        assertFalse("no empty title line", row.itemView.findViewById(R.id.list_action_title).isShown());
        AppStart.shot(list, "block-list-row");

        // Unblock from the list, as its confirmation dialog does.
        list.callAPIUnblock(BLOCKED, AppState.getInstance().Basiclist.get(0).NAME, 0);
        assertNotNull("the row goes", AppStart.waitFor(() -> AppState.getInstance().Basiclist.isEmpty() ? Boolean.TRUE : null));
        assertFalse("the stand-in lifts the block", blocks.contains(BLOCKED));
    }
}
