/*
 * Launcher that sets the app-wide night mode from the stored "theme" flag, then goes straight to
 * MainActivity when storage access is held, or else shows a card whose click goes to
 * ManageStorageClickListener. A return from the settings screen (request 2296) or from the runtime
 * permission request (request 1) leads to the same check and to openMain, which finishes this
 * screen.
 */
package com.html.viewer.editor.pdf.converter.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.html.viewer.editor.pdf.converter.R;

import app.ui.binding.CardBinding;
import app.ui.listeners.ManageStorageClickListener;
import app.ui.listeners.RequestStoragePermissionListener;

/**
 * Launcher screen: applies the stored night-mode choice and asks for storage access before the
 * main screen opens.
 */
public final class SplashActivity extends AppCompatActivity {
    public CardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean night = getSharedPreferences("PREFERENCE_NAME", MODE_PRIVATE).getBoolean("theme", false);
        // Set before super.onCreate so this activity is created in the chosen mode instead of
        // being recreated for it.
        AppCompatDelegate.setDefaultNightMode(night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        LinearLayoutCompat view = (LinearLayoutCompat) getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        this.binding = new CardBinding(view, view.findViewById(R.id.allowBtn));
        setContentView(view);
        if (hasStoragePermission()) {
            openMain();
            return;
        }
        this.binding.card.setOnClickListener(new ManageStorageClickListener(this));
    }

    /**
     * From API 30 on, all-files access; below it, both runtime storage permissions.
     */
    public boolean hasStoragePermission() {
        // On API 30 and above only all-files access counts; the two runtime permissions are not
        // checked there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The all-files access settings screen answers with no result code; access is checked again.
        if (requestCode == 2296 && hasStoragePermission()) {
            openMain();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1) {
            return;
        }
        // The length check also covers the empty result array that an interrupted request returns;
        // entries 0 and 1 must both be granted.
        if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            openMain();
        } else {
            // On refusal, the dialog's only button, Allow, hands over to
            // RequestStoragePermissionListener.
            new AlertDialog.Builder(this)
                    .setMessage("Storage access is needed to list, open and save your HTML and PDF files.")
                    .setPositiveButton("Allow", new RequestStoragePermissionListener(this))
                    .show();
        }
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash from the back stack, so Back from the main screen does not
        // return to it.
        finish();
    }
}
