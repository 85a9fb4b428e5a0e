/*
 * Keeps the answer container and question text of an FAQ row, and leaves binding of the FAQ model
 * to a subclass through setFaq.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.model.FAQ;

public abstract class FaqItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final TextView textQuestion;

  /**
   * Protected so the subclass implementing setFaq can store the model and read it while binding.
   */
  protected FAQ faq;

  protected FaqItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout layoutAnswer, @NonNull TextView textQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAnswer = layoutAnswer;
    this.textQuestion = textQuestion;
  }

  public abstract void setFaq(@Nullable FAQ faq);
}
