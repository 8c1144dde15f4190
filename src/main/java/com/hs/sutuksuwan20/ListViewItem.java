package com.hs.sutuksuwan20;

import android.widget.CheckBox;

// ListView 에서 하나의 아이템을 구성하는 데이터를 클래스로 구현
// ListView 에 여러개 아이템을 추가해주는 방법은 ArrayList 에 여러개 아이템들을 추가해주고 ArrayList를 반복문을 돌려서
// 각각의 여러개 아이템들을 ListView에 보여주는 것이다. 따라서 ArrayList 에는 ListView 에 구성될 아이템들의 정보가 따로 데이터 클래스여야 한다.
public class ListViewItem {
	// private 으로 설정되어 자기 자신의 클래스 내부에서만 접근할 수 있도록 하자.
	private String wordStr;
	private String meanStr;

	/**
	 * The two CheckBox fields below are never set or read by this class.
	 */
	private CheckBox saveCb;

	private CheckBox ectCb;

	// 단어 설정하는 부분
	public void setWord(String word) {
		wordStr = word;
	}

	// 단어 뜻 설정
	public void setMean(String mean) {
		meanStr = mean;
	}


	// 각각 리스트 아이템 내용 가져오기
	public String getWord() {
		return this.wordStr;
	}

	public String getMean() {
		return this.meanStr;
	}

}
