/*
 * Fills the progressDialog field of a StitchActivity from a Provider. injectMembers gets a fresh
 * value from the provider on each call and hands it to the static setter, which writes the field
 * directly.
 */
package com.pribevel.psapp.ui.activity;

import com.api.common.dialog.ProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StitchActivity_MembersInjector implements MembersInjector<StitchActivity> {
  private final Provider<ProgressDialog> progressDialogProvider;

  public StitchActivity_MembersInjector(Provider<ProgressDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<StitchActivity> create(
      Provider<ProgressDialog> progressDialogProvider) {
    return new StitchActivity_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(StitchActivity instance) {
    // Calls the provider once per injected instance; whether the dialog is shared depends on the
    // provider's binding.
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectProgressDialog(StitchActivity instance,
      ProgressDialog progressDialog) {
    // Direct field write, so progressDialog must be visible from this package and not private.
    instance.progressDialog = progressDialog;
  }
}
