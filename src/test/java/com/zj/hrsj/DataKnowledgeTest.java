/*
 * Tests KnowledgeRepository and LevelRepository against the stub server, running each fetch on the
 * repository's dispatcher through AppHarness.call. Category 1 is read in pages of 15, and its 16
 * entries split 15 + 1 with hasNextPage true and then false. A level fetched by id 3 must come
 * back with that id.
 */
package com.zj.hrsj;

import static com.zj.hrsj.AppHarness.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlenia.shunjingapp.data.LevelRepository;
import com.evlenia.shunjingapp.data.model.KnowledgeListData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.coroutine.GreatWallPageContinuation;
import app.data.coroutine.KnowledgeRepository;
import app.data.coroutine.LevelInfoFetch;

/** KnowledgeRepository and LevelRepository: a category's knowledge paged to its end, one level by its id. */
@RunWith(RobolectricTestRunner.class)
public class DataKnowledgeTest extends FreshApp {
    @Test
    public void aCategorysKnowledgePagesToItsEnd() throws Exception {
        KnowledgeRepository repo = new KnowledgeRepository();
        // Arguments as used here: the category (1), the page number, and the page size of 15.
        KnowledgeListData first = call(repo.dispatcher, new GreatWallPageContinuation(repo, 1, 1, 15)).getData();
        KnowledgeListData last = call(repo.dispatcher, new GreatWallPageContinuation(repo, 1, 2, 15)).getData();
        assertEquals(15, first.getList().size());
        assertTrue(first.getHasNextPage());
        // The second page holds only the sixteenth entry and reports no next page.
        assertEquals(1, last.getList().size());
        assertFalse(last.getHasNextPage());
    }

    @Test
    public void aLevelIsFetchedByItsId() throws Exception {
        LevelRepository repo = new LevelRepository();
        assertEquals(3, call(repo.dispatcher, new LevelInfoFetch(repo, 3)).getData().getId());
    }
}
