package com.pribevel.psapp.ui.activity;

/**
 * Implemented by the Hilt component that fills StitchActivity's injected fields.
 */
public interface StitchActivity_GeneratedInjector {
  /**
   * Injects the Hilt members into the given {@link StitchActivity} instance.
   */
  void injectStitchActivity(StitchActivity activity);
}
