/*
 * Drives the saved-words book end to end through the app's own views and dialogs. It checks both
 * what the screen shows and the MYWORD_T rows, which are read straight from the app's database.
 * Each test starts on the word-book tab and usually opens the saved-words page with openMy. It
 * then works through small helpers: add types a word and meaning and presses save, newFolder
 * creates a folder from the folder list, folderMenu fires an item of a folder row's popup, and
 * confirm presses an alert's positive button. Stored rows use folder number 0 for Home and 1, 2
 * and so on for the folders made after it, as the stored(0) and stored(1) checks show.
 */
package com.hs.sutuksuwan20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The saved-words book (list_my, MYWORD_T), its folders, and the progress reset, run from the app's start. */
public class SavedWordsTest extends AppTest {
    /**
     * The four answer-choice buttons of test mode. The default-folder test scans them in this
     * order to pick one answer, and the study test reads all four.
     */
    static final int[] BOKI = {R.id.boki01, R.id.boki02, R.id.boki03, R.id.boki04};

    @Test
    public void openingTheSavedWordsShowsTheCurrentFolderAndSaysWhenItIsEmpty() {
        Tab1Activity t = openMy();
        assertEquals("Home", text(t, R.id.nowFolderText));
        assertEquals(0, words(t).getCount());
        // With no words stored, the learn button only shows a toast. forward stays 2, the
        // saved-words page, so no study screen opens.
        click(t, R.id.goLearnBtn_my);
        assertEquals("저장된 단어가 없습니다.", toast());
        assertEquals(2, t.forward);
    }

    @Test
    public void aWordTypedInIsStoredInTheCurrentFolderAndListed() {
        Tab1Activity t = openMy();
        click(t, R.id.dbAddFab);
        add(t, "apple", "사과");
        add(t, "bear", "곰");
        // An empty word is refused with a toast and is not stored, so only two rows follow.
        add(t, "", "빈 단어");
        assertEquals("단어를 입력하세요.", toast());
        // Rows are numbered from 1 in the order the words were added, and both go into folder 0,
        // Home.
        assertEquals(Arrays.asList("1. apple 사과", "2. bear 곰"), rows(words(t)));
        assertEquals(Arrays.asList("apple", "bear"), stored(0));
        // After a save the word field is emptied.
        assertEquals("", text(t, R.id.dbEdit01));
    }

    @Test
    public void wordsSavedFromListCardAndOXModesArriveInTheDefaultFolder() {
        Tab1Activity t = tab1();
        click(t, R.id.menuSubBtn01);       // book 1
        click(t, R.id.gangBtn03);
        click(dialog(), R.id.modeBtn01);   // list mode
        t.findViewById(R.id.learn1SaveBtn).performLongClick();  // the save-folder picker
        idle(0);
        assertEquals("저장 폴더 선택", text(t.dialog_FolderList, R.id.folderListTitle));
        newFolder(t, "Saved");
        // Position 1 is the new folder Saved. Clicking it in this picker makes it the default save
        // folder, and its row then carries the default tag.
        folderList(t).performItemClick(null, 1, 1);
        idle(0);
        assertEquals("1. Saved (0) - [기본 저장 폴더]", folderRow(t, 1));
        t.dialog_FolderList.dismiss();
        // saveCheck[1] is the save box of list row 1, whose word is word_L2[1]. It is read here so
        // the stored row can be matched later.
        t.saveCheck[1].performClick();
        String listed = t.word_L2[1];
        t.onBackPressed();
        idle(0);
        click(t, R.id.gangBtn03);
        click(dialog(), R.id.modeBtn02);   // card mode
        // The word is read from the card after two nexts rather than fixed, so the check holds for
        // whatever that card is.
        click(t, R.id.nextBtn);
        click(t, R.id.nextBtn);
        String card = text(t, R.id.wordView);
        click(t, R.id.saveBtn);
        assertEquals(Arrays.asList(listed, card), stored(1));
        t.onBackPressed();
        idle(0);
        click(t, R.id.gangBtn03);
        click(dialog(), R.id.modeBtn03);   // test: miss the first question only
        String missed = text(t, R.id.wordView_test);
        // For each question, the first choice is taken that is wrong on question 0 and right on
        // every later one. Exactly one question is therefore missed. For example, when q is 0 a
        // choice whose text differs from mean_L2[t.bun] makes the condition true.
        for (int q = 0; q < t.wordN_L2; q++) {
            for (int id : BOKI) {
                if (text(t, id).equals(t.mean_L2[t.bun]) != (q == 0)) {
                    click(t, id);
                    break;
                }
            }
            click(t, R.id.nextBtn_test);
        }
        // Presses the positive button of the alert shown after the last question, before the
        // wrong-answer list is opened.
        confirm();
        click(t, R.id.xListBtn);
        click(t.dialog_oxList, R.id.oxList_SaveBtn);
        click(t.dialog_oxList, R.id.oxList_SaveYesBtn);
        assertEquals(Arrays.asList(missed), stored(1));   // the O/X save also unsaves the words answered right
        t.dialog_oxList.dismiss();
        t.onBackPressed();
        idle(0);
        t.onBackPressed();
        idle(0);
        // Reopening the page shows Home, the open folder, and not Saved, the default save folder.
        // The saved word therefore appears only in Saved's count.
        openMy();
        assertEquals("Home", text(t, R.id.nowFolderText));
        assertEquals(0, words(t).getCount());
        click(t, R.id.dbFolder);
        assertEquals("1. Saved (1) - [기본 저장 폴더]", folderRow(t, 1));
    }

    @Test
    public void foldersAreCreatedRenamedMadeDefaultOpenedAndDeleted() {
        Tab1Activity t = openMy();
        click(t, R.id.dbAddFab);
        add(t, "apple", "사과");
        click(t, R.id.dbFolder);
        assertEquals("폴더 열기", text(t.dialog_FolderList, R.id.folderListTitle));
        click(t.dialog_FolderList, R.id.newFolderBtn);
        // A new folder is offered a numbered default name. The name is cleared here to reach the
        // empty-name check.
        assertEquals("새 폴더1", text(t.dialog_FolderNew, R.id.newFolderET));
        type(t.dialog_FolderNew, R.id.newFolderET, "");
        click(t.dialog_FolderNew, R.id.folderNewOk);
        assertEquals("폴더 이름을 입력해주세요.", toast());
        // An empty name is refused and leaves the new-folder dialog open.
        assertTrue(t.dialog_FolderNew.isShowing());
        type(t.dialog_FolderNew, R.id.newFolderET, "Animals");
        click(t.dialog_FolderNew, R.id.folderNewOk);
        newFolder(t, "Fruit");
        // Home heads the list unnumbered. New folders are numbered from 1 in the order they were
        // made, and each shows its word count in brackets.
        assertEquals(Arrays.asList("Home (1) - [기본 저장 폴더]", "1. Animals (0)", "2. Fruit (0)"), rows(folderList(t)));

        // Home can be neither deleted nor renamed; both menu items only toast.
        folderMenu(t, 0, R.id.deleteFolder);
        assertEquals("Home Folder 삭제 불가", toast());
        folderMenu(t, 0, R.id.renameFolder);
        assertEquals("Home Folder 수정 불가", toast());
        folderMenu(t, 1, R.id.renameFolder);
        assertEquals("Animals", text(t.dialog_FolderRename, R.id.reFolderET));
        type(t.dialog_FolderRename, R.id.reFolderET, "Zoo");
        click(t.dialog_FolderRename, R.id.reFolderOkBtn);
        // Making Zoo the default moves the default tag off Home.
        folderMenu(t, 1, R.id.setDefaultFolder);
        assertEquals(Arrays.asList("Home (1)", "1. Zoo (0) - [기본 저장 폴더]", "2. Fruit (0)"), rows(folderList(t)));

        folderList(t).performItemClick(null, 1, 1);   // open Zoo
        idle(0);
        // Opening a folder closes the list and switches the page to it, so the next two words are
        // stored in Zoo.
        assertFalse(t.dialog_FolderList.isShowing());
        assertEquals("Zoo", text(t, R.id.nowFolderText));
        add(t, "bear", "곰");
        add(t, "cat", "고양이");
        assertEquals(Arrays.asList("1. bear 곰", "2. cat 고양이"), rows(words(t)));

        click(t, R.id.dbFolder);
        // The total counts the words of every folder: apple in Home plus two in Zoo gives 3.
        assertEquals("Total : 3", text(t.dialog_FolderList, R.id.wordTotalText));
        folderMenu(t, 1, R.id.deleteFolder);          // Zoo has words: asks first
        assertEquals("해당 폴더의 단어도 모두 삭제됩니다.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        confirm();
        // Deleting the open folder brings the page back to Home and returns the default tag to
        // Home. Fruit now lists as 1, and no rows are left under Zoo's number.
        assertEquals(Arrays.asList("Home (1) - [기본 저장 폴더]", "1. Fruit (0)"), rows(folderList(t)));
        assertEquals("Home", text(t, R.id.nowFolderText));
        assertEquals(Arrays.asList("1. apple 사과"), rows(words(t)));
        assertEquals(Arrays.asList("apple"), stored(0));
        assertEquals(0, stored(1).size());
    }

    @Test
    public void checkedWordsAreMovedOrDeletedAndAllWordsCleared() {
        Tab1Activity t = openMy();
        click(t, R.id.dbAddFab);
        for (String w : new String[] {"ant", "bee", "cow", "dog", "eel"}) add(t, w, w + "!");
        newFolder(t, "Pets");
        t.dialog_FolderList.dismiss();
        // Move and delete-selected both refuse with the same toast while no word is checked.
        click(t, R.id.dbMoveSelect);
        assertEquals("선택한 단어가 없습니다.", toast());
        click(t, R.id.dbClear);
        click(t, R.id.dbClear_select);
        assertEquals("선택한 단어가 없습니다.", toast());

        // Clicking a row checks it; the position and id passed are both the row index.
        words(t).performItemClick(words(t).getChildAt(2), 2, 2);   // cow
        words(t).performItemClick(words(t).getChildAt(3), 3, 3);   // dog
        click(t, R.id.dbMoveSelect);
        assertEquals("선택한 단어 이동", text(t.dialog_FolderList, R.id.folderListTitle));
        // Position 0 is Home, the folder already open, so moving there is refused with a toast.
        folderList(t).performItemClick(null, 0, 0);
        assertEquals("현재 폴더입니다.", toast());
        folderList(t).performItemClick(null, 1, 1);
        assertEquals("선택한 단어를 [Pets](으)로 이동합니다.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        confirm();
        // Pets now counts the two moved words, which leave the open folder.
        assertEquals("1. Pets (2)", folderRow(t, 1));
        t.dialog_FolderList.dismiss();
        assertEquals(Arrays.asList("1. ant ant!", "2. bee bee!", "3. eel eel!"), rows(words(t)));
        assertEquals(Arrays.asList("cow", "dog"), stored(1));

        View row = words(t).getChildAt(1);                       // bee, from its context menu
        row.performLongClick();
        idle(0);
        // Item 0 of the row's long-press menu deletes just that word.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle(0);
        assertEquals("bee 삭제됨", toast());
        // With bee gone, eel has moved up to row 1.
        words(t).performItemClick(words(t).getChildAt(1), 1, 1);   // eel
        click(t, R.id.dbClear);
        // dbClear only reveals the clear options; dbClear_select then deletes the checked word.
        assertEquals(View.VISIBLE, t.findViewById(R.id.dbClearLayout).getVisibility());
        click(t, R.id.dbClear_select);
        assertEquals(Arrays.asList("1. ant ant!"), rows(words(t)));

        t.findViewById(R.id.dbAllCheck).performClick();   // all, to Pets
        click(t, R.id.dbMoveSelect);
        folderList(t).performItemClick(null, 1, 1);
        confirm();
        t.dialog_FolderList.dismiss();
        assertEquals(0, words(t).getCount());
        // The stored list reads in row order, so ant, moved last, follows cow and dog.
        assertEquals(Arrays.asList("cow", "dog", "ant"), stored(1));

        click(t, R.id.dbClear);
        click(t, R.id.dbClear_all);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Clear-all asks first. After it Pets is empty too, so it removes the words of every
        // folder and not only the open one.
        assertTrue(shadowOf(ask).getMessage().toString().startsWith("전체 삭제!"));
        confirm();
        assertEquals("전체 삭제 완료", toast());
        assertEquals(0, stored(1).size());
        click(t, R.id.dbClear);
        // With nothing stored, dbClear shows the no-words toast instead of its options.
        assertEquals("저장된 단어가 없습니다.", toast());
    }

    @Test
    public void savedWordsAreStudiedInListAndCardModesAndTestedWithWordBokiChoices() throws Exception {
        Tab1Activity t = openMy();
        click(t, R.id.dbAddFab);
        add(t, "apple", "사과");
        add(t, "bear", "곰");
        add(t, "cat", "고양이");
        click(t, R.id.goLearnBtn_my);
        click(dialog(), R.id.modeBtn01);   // list mode, in order
        // List mode raises forward to 3 and, in the default order, loads the folder's words in the
        // order they were saved.
        assertEquals(3, t.forward);
        assertEquals(Arrays.asList("apple", "bear", "cat"), Arrays.asList(t.word_L2).subList(0, t.wordN_L2));
        t.onBackPressed();
        idle(0);
        // Back returns to the saved-words page, forward 2, in the same folder.
        assertEquals(2, t.forward);
        assertEquals("Home", text(t, R.id.nowFolderText));

        ((RadioButton) t.findViewById(R.id.ranOrderRB_my)).setChecked(true);   // card mode, shuffled
        click(t, R.id.goLearnBtn_my);
        click(dialog(), R.id.modeBtn02);
        // The shuffled order is compared only as a set, so the check holds whatever order comes.
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            seen.add(text(t, R.id.wordView));
            click(t, R.id.nextBtn);
        }
        assertEquals(new HashSet<>(Arrays.asList("apple", "bear", "cat")), seen);
        t.onBackPressed();
        idle(0);

        ((RadioButton) t.findViewById(R.id.ogOrderRB_my)).setChecked(true);     // test, in order
        click(t, R.id.goLearnBtn_my);
        click(dialog(), R.id.modeBtn03);
        // In original order the test starts on the first saved word.
        assertEquals("apple", text(t, R.id.wordView_test));
        // The wrong choices come from the String[] fields of WordBoki and WordBoki02, not from the
        // saved words. The right meaning is removed first, and every remaining choice must be
        // found there.
        Set<String> boki = bokiSheets();
        List<String> choices = new ArrayList<>();
        for (int id : BOKI) choices.add(text(t, id));
        assertTrue(choices.remove("사과"));
        for (String c : choices) assertTrue(c, boki.contains(c));
    }

    @Test
    public void theFoldersSurviveARestartAfterAFolderIsDeleted() {
        Tab1Activity t = openMy();
        newFolder(t, "A");
        newFolder(t, "B");
        folderList(t).performItemClick(null, 2, 2);   // open B
        idle(0);
        click(t, R.id.dbAddFab);
        add(t, "bee", "벌");
        click(t, R.id.dbFolder);
        // Folder B is now the open folder and holds bee.
        folderMenu(t, 1, R.id.deleteFolder);          // A is empty: gone at once
        assertEquals(Arrays.asList("Home (0) - [기본 저장 폴더]", "1. B (1)"), rows(folderList(t)));

        // start() launches the app again, so the open folder and its words must come back from
        // storage.
        main = start();
        t = openMy();
        // The page reopens on B, the folder that was open before the restart.
        assertEquals("B", text(t, R.id.nowFolderText));
        assertEquals(Arrays.asList("1. bee 벌"), rows(words(t)));

        t.onBackPressed();                              // delete B from the picker of list mode
        click(t, R.id.menuAppendixBtn);
        click(t, R.id.gangBtn01);
        click(dialog(), R.id.modeBtn01);
        t.findViewById(R.id.learn1SaveBtn).performLongClick();
        idle(0);
        // After A's deletion B is row 1. Because it holds a word, its deletion needs a confirm.
        folderMenu(t, 1, R.id.deleteFolder);
        confirm();
        assertEquals(Arrays.asList("Home (0) - [기본 저장 폴더]"), rows(folderList(t)));

        main = start();
        t = openMy();
        // Once the folder that was open is deleted, the next start falls back to Home, which has
        // no words.
        assertEquals("Home", text(t, R.id.nowFolderText));
        assertEquals(0, words(t).getCount());
    }

    @Test
    public void tab4ResetClearsEveryMemorisedMark() {
        Tab1Activity t = tab1();
        click(t, R.id.menuAppendixBtn);
        // The unit's total is the text after the slash of its progress label; for example "0/100"
        // gives 100.
        String total = text(t, R.id.jindo01).split("/")[1];
        click(t, R.id.gangBtn01);
        click(dialog(), R.id.modeBtn01);
        // Two words marked memorised raise the progress to 2 over the same total.
        t.ectCheck[0].performClick();
        t.ectCheck[2].performClick();
        t.onBackPressed();
        idle(0);
        assertEquals("2/" + total, text(t, R.id.jindo01));

        // tab(3) is the fourth tab. Its reset button asks before clearing.
        Activity settings = tab(3);
        click(settings, R.id.tab4InitBtn);
        assertEquals("암기/미암기 기록을 초기화합니다.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        confirm();
        assertEquals("기록 초기화 완료", toast());
        // Back on the word-book tab, the list is left and reopened so that its progress is read
        // again, now 0.
        tab(0);
        t.onBackPressed();
        idle(0);
        click(t, R.id.menuAppendixBtn);
        assertEquals("0/" + total, text(t, R.id.jindo01));
    }

    /**
     * Opens the saved-words page from the word-book tab's menu and returns that tab.
     */
    private Tab1Activity openMy() {
        Tab1Activity t = tab1();
        click(t, R.id.menuMyBtn);
        return t;
    }

    /**
     * Sets both fields directly and presses save; no key events or focus are involved.
     */
    private void add(Tab1Activity t, String word, String mean) {
        type(t, R.id.dbEdit01, word);
        type(t, R.id.dbEdit02, mean);
        click(t, R.id.dbSave);
    }

    /**
     * Opens the folder list only when it is not showing, so calls can follow one another. The list
     * stays up afterwards.
     */
    private void newFolder(Tab1Activity t, String name) {
        if (!t.dialog_FolderList.isShowing()) click(t, R.id.dbFolder);
        click(t.dialog_FolderList, R.id.newFolderBtn);
        type(t.dialog_FolderNew, R.id.newFolderET, name);
        click(t.dialog_FolderNew, R.id.folderNewOk);
    }

    /** Long-presses a row of the folder list and picks an item of its popup menu. */
    private void folderMenu(Tab1Activity t, int position, int item) {
        // Calls the long-click listener directly rather than performing a long click. It then
        // fires the item by id on the newest popup menu.
        ListView list = folderList(t);
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, position);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(item, 0);
        idle(0);
    }

    /**
     * Presses the positive button of the newest alert, so it must follow the step that showed that
     * alert.
     */
    private void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    /**
     * Looked up in the folder dialog's own view tree, not in the activity's.
     */
    private static ListView folderList(Tab1Activity t) {
        return t.dialog_FolderList.findViewById(R.id.folderList);
    }

    /**
     * Reads the adapter's item, so the text is there even for rows that are not laid out.
     */
    private static String folderRow(Tab1Activity t, int i) {
        return (String) folderList(t).getAdapter().getItem(i);
    }

    private static ListView words(Tab1Activity t) {
        return t.findViewById(R.id.wordList);
    }

    /**
     * Goes by the adapter's count, so every row is read and not only the children drawn on screen.
     */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(String.valueOf(list.getAdapter().getItem(i)));
        return out;
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static void type(Dialog d, int id, String s) {
        ((EditText) d.findViewById(id)).setText(s);
    }

    /** The words stored in MYWORD_T under this folder number, in row order. */
    private List<String> stored(int folder) {
        // Opens the app's own helper on the test application, so it reads the tables the app
        // wrote. try-with-resources closes the cursor.
        List<String> out = new ArrayList<>();
        try (Cursor c = new Tab1Activity.ContactDBHelper(app).getReadableDatabase()
                .rawQuery("SELECT WORD FROM MYWORD_T WHERE NUM=?", new String[] {String.valueOf(folder)})) {
            while (c.moveToNext()) out.add(c.getString(0));
        }
        return out;
    }

    /**
     * Collects every public String[] field of new WordBoki and WordBoki02 objects through
     * reflection. Fields of other types are skipped.
     */
    private static Set<String> bokiSheets() throws Exception {
        Set<String> all = new HashSet<>();
        for (Object sheets : new Object[] {new WordBoki(), new WordBoki02()})
            for (Field f : sheets.getClass().getFields())
                if (f.getType() == String[].class) all.addAll(Arrays.asList((String[]) f.get(sheets)));
        return all;
    }
}
