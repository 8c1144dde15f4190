package com.hs.sutuksuwan20;
import android.content.SharedPreferences;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import java.util.Timer;

public class Tab1Activity extends AppCompatActivity implements TextToSpeech.OnInitListener {
	int isDirect = 0; int isPlayBtnOn_test = 0; int isMy = 0; int isDbClearLayoutOpen = 0; int isTotalRan = 0;
	int lastMenu = 0;	int lastSubMenu = 99; int LastMode = 1;
	int[] lastEachGang;	String[] lastEachGangStr;		Button dbClear;	int LastRanMode;
	String[] QLastMyWord; String[] QLastMyPron; String[] QLastMyMean; String[] QLastMyMeanM; int[] QLastMyPinNum;
	String[] QLastMyWordS; String[] QLastMyPronS; String[] QLastMyMeanS; String[] QLastMyMeanMS; String[] QLastMyPinNumS; int QLastMyNumTotal;
	int ranTestNumSave;
	private TextToSpeech tts;
	private TextToSpeech ttsk;
	SharedPreferences pref;
	SharedPreferences.Editor editor;
	int myPin;	int[] pinNum_L2;
	int[][] lastGangPin; String[][] lastGangPinStr;		Timer mTimer;		Timer mTimer_test;

	int[][] ect01;	String[][] ect01S;	int[][] ect02;	String[][] ect02S;	int[][] ect03;	String[][] ect03S;	int[][] ect04;	String[][] ect04S;
	int[][] ect05;	String[][] ect05S;	int[][] ect06;	String[][] ect06S;	int[][] ect07;	String[][] ect07S;	int[][] ect08;	String[][] ect08S;
	int[][] ect09;	String[][] ect09S;	int[][] ect10;	String[][] ect10S;	int[][] ect11;	String[][] ect11S;	
	int[][] ect12;	String[][] ect12S;	int[][] ect13;	String[][] ect13S;	int[][] ect14;	String[][] ect14S;
	int[][] pin01;	int[][] pin02;	int[][] pin03;	int[][] pin04;	int[][] pin05;	int[][] pin06;	
	int[][] pin07;	int[][] pin08;	int[][] pin09;
	int[][] pin11;	int[][] pin12;	int[][] pin13;
	private BackPressCloseHandler backPressCloseHandler;
	
	int fontSettingViewOpen = 0; int subMenu = 1; String subMenuStr;		private Handler handler; private Handler handler_test;
	Word01 w1 = new Word01();	Word02 w2 = new Word02();	Word03 w3 = new Word03();	Word04 w4 = new Word04();
	Word05 w5 = new Word05();	Word06 w6 = new Word06();	Word07 w7 = new Word07();	Word08 w8 = new Word08();
	Word09 w9 = new Word09();	
	Word11 w11 = new Word11();	Word12 w12 = new Word12();	Word13 w13 = new Word13();	
	int bun; int gang; boolean isPlay = false; int forward; ImageButton fontBtn;
	


	/**
	 * Flattens the three books of one group into parallel arrays for a random test, with rm 1..4
	 * picking w1-3, w4-6, w7-9 or w11-13. Any other rm gives total 0 and empty arrays are passed
	 * on.
	 */
	public void arrayToTalRanL1(int rm) {
		subMenuStr = "랜덤 시험";
		
			int total = 0;
			if(rm == 1) { total = w1.TotalN+w2.TotalN+w3.TotalN;	} else if(rm == 2) { total = w4.TotalN+w5.TotalN+w6.TotalN;	}						
			else if(rm == 3) { total = w7.TotalN+w8.TotalN+w9.TotalN;	}
			else if(rm == 4) { total = w11.TotalN+w12.TotalN+w13.TotalN;	}			
			
			String[] word = new String[total]; String[] pron = new String[total]; String[] mean = new String[total];
			String[] meanM = new String[total];		int[] pinNum = new int[total];


			int kk2 = 0;
			if(rm == 1) {
				kk2 = 0;
				for(int i=0; i<w1.gangN; i++) {
					for(int j=0; j<w1.word[i].length; j++) {
						// The pin for word[i][j] comes from pin01[i][j], so each pinNN must match
						// its book's gang and word layout or this throws out of bounds.
						word[kk2] = w1.word[i][j];	pron[kk2] = w1.pron[i][j]; mean[kk2] = w1.mean[i][j]; meanM[kk2] = setMeanM(w1.mean[i][j]); pinNum[kk2] = pin01[i][j]; kk2++;
					}
				}
				// Resetting kk2 to the running sum of earlier TotalN values, not just carrying it
				// on, keeps each book in its own slice: with w1.TotalN=300 and w2.TotalN=250, w2
				// fills 300..549 and w3 starts at 550. If a book's TotalN differs from the sum of
				// its word[i].length, entries overlap or leave null gaps.
				kk2 = w1.TotalN;
				for(int i=0; i<w2.gangN; i++) {
					for(int j=0; j<w2.word[i].length; j++) {
						word[kk2] = w2.word[i][j];	pron[kk2] = w2.pron[i][j]; mean[kk2] = w2.mean[i][j]; meanM[kk2] = setMeanM(w2.mean[i][j]); pinNum[kk2] = pin02[i][j]; kk2++;
					}
				}			
				kk2 = w1.TotalN+w2.TotalN;
				for(int i=0; i<w3.gangN; i++) {
					for(int j=0; j<w3.word[i].length; j++) {
						word[kk2] = w3.word[i][j];	pron[kk2] = w3.pron[i][j]; mean[kk2] = w3.mean[i][j]; meanM[kk2] = setMeanM(w3.mean[i][j]); pinNum[kk2] = pin03[i][j]; kk2++;
					}
				}
			} else if(rm == 2) {
				kk2 = 0;
				for(int i=0; i<w4.gangN; i++) {
					for(int j=0; j<w4.word[i].length; j++) {
						word[kk2] = w4.word[i][j];	pron[kk2] = w4.pron[i][j]; mean[kk2] = w4.mean[i][j]; meanM[kk2] = setMeanM(w4.mean[i][j]); pinNum[kk2] = pin04[i][j]; kk2++;
					}
				}
				kk2 = w4.TotalN;
				for(int i=0; i<w5.gangN; i++) {
					for(int j=0; j<w5.word[i].length; j++) {
						word[kk2] = w5.word[i][j];	pron[kk2] = w5.pron[i][j]; mean[kk2] = w5.mean[i][j]; meanM[kk2] = setMeanM(w5.mean[i][j]); pinNum[kk2] = pin05[i][j]; kk2++;
					}
				}			
				kk2 = w4.TotalN+w5.TotalN;
				for(int i=0; i<w6.gangN; i++) {
					for(int j=0; j<w6.word[i].length; j++) {
						word[kk2] = w6.word[i][j];	pron[kk2] = w6.pron[i][j]; mean[kk2] = w6.mean[i][j]; meanM[kk2] = setMeanM(w6.mean[i][j]); pinNum[kk2] = pin06[i][j]; kk2++;
					}
				}
		} else if(rm == 3) {
			kk2 = 0;
				for(int i=0; i<w7.gangN; i++) {
					for(int j=0; j<w7.word[i].length; j++) {
						word[kk2] = w7.word[i][j];	pron[kk2] = w7.pron[i][j]; mean[kk2] = w7.mean[i][j]; meanM[kk2] = setMeanM(w7.mean[i][j]); pinNum[kk2] = pin07[i][j]; kk2++;
					}
				}
				kk2 = w7.TotalN;
				for(int i=0; i<w8.gangN; i++) {
					for(int j=0; j<w8.word[i].length; j++) {
						word[kk2] = w8.word[i][j];	pron[kk2] = w8.pron[i][j]; mean[kk2] = w8.mean[i][j]; meanM[kk2] = setMeanM(w8.mean[i][j]); pinNum[kk2] = pin08[i][j]; kk2++;
					}
				}			
				kk2 = w7.TotalN+w8.TotalN;
				for(int i=0; i<w9.gangN; i++) {
					for(int j=0; j<w9.word[i].length; j++) {
						word[kk2] = w9.word[i][j];	pron[kk2] = w9.pron[i][j]; mean[kk2] = w9.mean[i][j]; meanM[kk2] = setMeanM(w9.mean[i][j]); pinNum[kk2] = pin09[i][j]; kk2++;
					}
				}
} else if(rm == 4) {
				kk2 = 0;
				for(int i=0; i<w11.gangN; i++) {
					for(int j=0; j<w11.word[i].length; j++) {
						word[kk2] = w11.word[i][j];	pron[kk2] = w11.pron[i][j]; mean[kk2] = w11.mean[i][j]; meanM[kk2] = setMeanM(w11.mean[i][j]); pinNum[kk2] = pin11[i][j]; kk2++;
					}
				}
				kk2 = w11.TotalN;
				for(int i=0; i<w12.gangN; i++) {
					for(int j=0; j<w12.word[i].length; j++) {
						word[kk2] = w12.word[i][j];	pron[kk2] = w12.pron[i][j]; mean[kk2] = w12.mean[i][j]; meanM[kk2] = setMeanM(w12.mean[i][j]); pinNum[kk2] = pin12[i][j]; kk2++;
					}
				}			
				kk2 = w11.TotalN+w12.TotalN;
				for(int i=0; i<w13.gangN; i++) {
					for(int j=0; j<w13.word[i].length; j++) {
						word[kk2] = w13.word[i][j];	pron[kk2] = w13.pron[i][j]; mean[kk2] = w13.mean[i][j]; meanM[kk2] = setMeanM(w13.mean[i][j]); pinNum[kk2] = pin13[i][j]; kk2++;
					}
				}
		}
			
				// All five arrays share one index, so word[k], pron[k], mean[k], meanM[k] and
				// pinNum[k] always describe the same entry.
				arrayL1(word, pron, mean, meanM, pinNum, total);		
	}

	////////////////////////////////////////// 1. Activity Cycle //////////////////////////////////////////
	@Override
	public void onBackPressed() {
		// While the font settings panel is open, back only closes it by clicking the same button
		// that opened it.
		if(fontSettingViewOpen == 1) {
			fontBtn.performClick();
		} else {
			// Leaving screen 3 first stops both timers, pending handler messages and both speech
			// engines, so nothing keeps ticking or speaking after the list or menu is shown.
			if(forward == 3) {
				isPlay = false;
				if(mTimer != null) { mTimer.cancel(); }
				isPlayBtnOn_test = 0;
				if(mTimer_test != null) { mTimer_test.cancel();	}
				if(handler != null) { handler.removeMessages(0);	}
				if(handler_test != null) { handler_test.removeMessages(0);	}
				if(tts != null) { tts.stop();	}
				if(ttsk != null) { ttsk.stop(); }
				// Pins are saved before navigating so the list rebuilt next reads current values.
				savePref_QLastXPins();
				// The return target follows the mode: the random test goes to the menu, "my" words
				// to their list, otherwise the list of the current subMenu.
				if(isTotalRan == 1) {	menu();	} else {	if(isMy == 1) {	list_my();	} else { list(subMenu); } }
				((MainActivity)MainActivity.mainContext).resumeAd();
			}	else if(forward == 2) {
				// On screen 2 back first closes the clear panel, then the direct view, and only
				// then returns to the menu.
				if(isMy == 1 && isDbClearLayoutOpen == 1) {	dbClear.performClick();	} else if(isMy == 1 && isDirect == 1) { closeDirect();	} else { 	menu();	}
			} else if(forward == 1) {
				// onStop is called directly here so exceptions and pins are stored before the
				// close handler may finish the activity.
				onStop();
				backPressCloseHandler.onBackPressed();
			}	
		}
	}
	/**
	 * The current position is stored by mode: myPin in "my" mode, nothing in the random test,
	 * otherwise per subMenu and gang. subMenu is 1-based, so subMenu-1 is the row.
	 */
	public void saveLastGangPin() { if(isMy == 1) { myPin = pinNum_L2[bun];	} else if(isTotalRan == 1) {	} else {	lastGangPin[subMenu-1][gang] = pinNum_L2[bun]; } }
	public void saveLastEachGang(int g) {
		// subMenu 1..14 maps to index subMenu-1, e.g. subMenu 5 writes lastEachGang[4]. Values
		// outside 1..14 change nothing but are still saved.
		if(subMenu == 1) { lastEachGang[0] = g;	} else if(subMenu == 2) { lastEachGang[1] = g;	} else if(subMenu == 3) { lastEachGang[2] = g;	}
		else if(subMenu == 4) { lastEachGang[3] = g; } else if(subMenu == 5) { lastEachGang[4] = g;	} else if(subMenu == 6) { lastEachGang[5] = g;	}
		else if(subMenu == 7) { lastEachGang[6] = g; } else if(subMenu == 8) { lastEachGang[7] = g;	} else if(subMenu == 9) { lastEachGang[8] = g;	}
		else if(subMenu == 10) { lastEachGang[9] = g; } else if(subMenu == 11) { lastEachGang[10] = g;	} else if(subMenu == 12) { lastEachGang[11] = g;	}	else if(subMenu == 13) { lastEachGang[12] = g;	} else if(subMenu == 14) { lastEachGang[13] = g;	}
		savePref_LastEachGang();
	}
	public void setLastEachGang() {
		// Same 1..14 mapping as saveLastEachGang. Outside that range gang keeps its previous
		// value.
		if(subMenu == 1) { gang = lastEachGang[0];	} else if(subMenu == 2) { gang = lastEachGang[1];	} else if(subMenu == 3) { gang = lastEachGang[2];	}
		else if(subMenu == 4) { gang = lastEachGang[3]; } else if(subMenu == 5) { gang = lastEachGang[4];	} else if(subMenu == 6) { gang = lastEachGang[5];	}
		else if(subMenu == 7) { gang = lastEachGang[6]; } else if(subMenu == 8) { gang = lastEachGang[7];	} else if(subMenu == 9) { gang = lastEachGang[8];	}
		else if(subMenu == 10) { gang = lastEachGang[9]; } else if(subMenu == 11) { gang = lastEachGang[10];	} else if(subMenu == 12) { gang = lastEachGang[11];	}	else if(subMenu == 13) { gang = lastEachGang[12];	} else if(subMenu == 14) { gang = lastEachGang[13];	}	
	}
	@Override
	protected void onPause() {
		super.onPause();
		// onPause also stores the quiz pins, which onStop does not. Both save exceptions and gang
		// pins, so these are written twice when both run.
		savePref_Excepts();	savePref_QLastXPins(); savePref_LastGangPin();
	}
	@Override
	public void onStop() {
		super.onStop();
		savePref_Excepts();	savePref_LastGangPin();
	}
	/**
	 * All settings share the "pref" file. apply() writes in the background, so a later read in
	 * this process already sees the value.
	 */
	public void savePref_RanTestNumSave() { pref = getSharedPreferences("pref", MODE_PRIVATE);	editor = pref.edit();	editor.putInt("RanTestNumSave", ranTestNumSave); editor.apply();	}
	public void savePref_LastRanMode() { pref = getSharedPreferences("pref", MODE_PRIVATE);	editor = pref.edit();	editor.putInt("RanMode", LastRanMode); editor.apply();	}
	public void savePref_LastGangPin() {
		pref = getSharedPreferences("pref", MODE_PRIVATE);	editor = pref.edit();
		for(int i=0; i<lastGangPin.length; i++) {
			// Keys come from lastGangPinStr, which must have the same shape as lastGangPin, or
			// this throws or writes under the wrong key.
			for(int j=0; j<lastGangPin[i].length; j++) {	editor.putInt(lastGangPinStr[i][j]+"", lastGangPin[i][j]); }
		}	editor.putInt("MyPin", myPin);	editor.apply();
	}
	public void savePref_LastEachGang() {
		pref = getSharedPreferences("pref", MODE_PRIVATE);	editor = pref.edit();
		for(int i=0; i<lastEachGang.length; i++) {	editor.putInt(lastEachGangStr[i]+"", lastEachGang[i]);	}	editor.apply();
	}
	public void savePref_QMyWords() {
		pref = getSharedPreferences("pref", MODE_PRIVATE);	editor = pref.edit();
			// The count is stored first so a loader knows how many indexed entries to read back.
			// Only the first QLastMyNumTotal slots of each array are written.
			editor.putInt("QLastMyNumTotal", QLastMyNumTotal); 
		for(int i=0; i<QLastMyNumTotal; i++) {
			// The five key arrays must hold at least QLastMyNumTotal entries each. Stale keys
			// beyond the new count are left in the file, not removed.
			editor.putString(QLastMyWordS[i]+"", QLastMyWord[i]);	editor.putString(QLastMyPronS[i]+"", QLastMyPron[i]);
			editor.putString(QLastMyMeanS[i]+"", QLastMyMean[i]);	editor.putString(QLastMyMeanMS[i]+"", QLastMyMeanM[i]);	editor.putInt(QLastMyPinNumS[i]+"", QLastMyPinNum[i]);
		}
		editor.apply();
	}
	public void saveLastMenuSubMenuMode() {
		pref = getSharedPreferences("pref", MODE_PRIVATE);	editor = pref.edit();
		editor.putInt("LastMenu", lastMenu);	editor.putInt("LastSubMenu", lastSubMenu);	editor.putInt("LastMode", LastMode);	editor.apply();
	}
	public void savePref_Excepts() {
		pref = getSharedPreferences("pref", MODE_PRIVATE);	editor = pref.edit();		
		// Each ectNN is saved under the key at the same position in ectNNS, so the two arrays must
		// share their shape. Everything goes in one editor and one apply, so the fourteen tables
		// are committed together.
		for(int i=0; i<ect01.length; i++) {	for(int j=0; j<ect01[i].length; j++) {	editor.putInt(ect01S[i][j], ect01[i][j]);	} }
		for(int i=0; i<ect02.length; i++) {	for(int j=0; j<ect02[i].length; j++) {	editor.putInt(ect02S[i][j], ect02[i][j]);  } }
		for(int i=0; i<ect03.length; i++) {	for(int j=0; j<ect03[i].length; j++) {	editor.putInt(ect03S[i][j], ect03[i][j]);  } }
		for(int i=0; i<ect04.length; i++) {	for(int j=0; j<ect04[i].length; j++) {	editor.putInt(ect04S[i][j], ect04[i][j]);  } }
		for(int i=0; i<ect05.length; i++) {	for(int j=0; j<ect05[i].length; j++) {	editor.putInt(ect05S[i][j], ect05[i][j]);  } }
		for(int i=0; i<ect06.length; i++) {	for(int j=0; j<ect06[i].length; j++) {	editor.putInt(ect06S[i][j], ect06[i][j]);  } }
		for(int i=0; i<ect07.length; i++) {	for(int j=0; j<ect07[i].length; j++) {	editor.putInt(ect07S[i][j], ect07[i][j]);  } }
		for(int i=0; i<ect08.length; i++) {	for(int j=0; j<ect08[i].length; j++) {	editor.putInt(ect08S[i][j], ect08[i][j]);  } }
		for(int i=0; i<ect09.length; i++) {	for(int j=0; j<ect09[i].length; j++) {	editor.putInt(ect09S[i][j], ect09[i][j]);  } }
		for(int i=0; i<ect10.length; i++) {	for(int j=0; j<ect10[i].length; j++) {	editor.putInt(ect10S[i][j], ect10[i][j]);  } }
																		for(int i=0; i<ect11.length; i++) {	for(int j=0; j<ect11[i].length; j++) {	editor.putInt(ect11S[i][j], ect11[i][j]);  } }
																		for(int i=0; i<ect12.length; i++) {	for(int j=0; j<ect12[i].length; j++) {	editor.putInt(ect12S[i][j], ect12[i][j]);  } }
																		for(int i=0; i<ect13.length; i++) {	for(int j=0; j<ect13[i].length; j++) {	editor.putInt(ect13S[i][j], ect13[i][j]);  } }
																		for(int i=0; i<ect14.length; i++) {	for(int j=0; j<ect14[i].length; j++) {	editor.putInt(ect14S[i][j], ect14[i][j]);  } }
		editor.apply();
	}

}
