/*
 * Holder that QuestionListAdapter stores as a row view's tag, so getView can reuse the child views
 * found when the row was created instead of searching for them again. The fields are filled once,
 * when the row view is first inflated.
 */
package com.bratedor.panda.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class QuestionViewHolder {
    TextView questionView;
    TextView answerView;
    ImageView auditionView;
    ImageView recordView;
    ImageView playView;
    LinearLayout translateLayout;
    TextView translateView;
    ImageView answerAuditionView;
    ImageView answerRecordView;
    ImageView answerPlayView;
    ImageView flagView;

    final QuestionListAdapter adapter;

    QuestionViewHolder(QuestionListAdapter adapter) {
        this.adapter = adapter;
    }
}
