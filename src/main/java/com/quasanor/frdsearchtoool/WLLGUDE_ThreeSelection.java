/*
 * Sets the layout, asks for contacts access, then wires each entry to an explicit intent. Nothing
 * here waits on the permission answer, so both entries work whether or not access is granted.
 */
package com.quasanor.frdsearchtoool;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Home screen: one entry per screen, Finder and Direct Message. It asks for the contacts
 * permissions that the Finder needs to write contacts, while they are not granted.
 */
public class WLLGUDE_ThreeSelection extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wllgude_activity_three_selection);

        // Only write access is tested. onCreate runs again on rotation, so the prompt can come
        // back while access stays denied.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 1);
        }

        // Starting a screen does not finish this one, so the home screen stays open beneath it.
        findViewById(R.id.finder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WLLGUDE_ThreeSelection.this, WLLGUDE_Finder.class));
            }
        });

        findViewById(R.id.direct_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WLLGUDE_ThreeSelection.this, WLLGUDE_DirectMessage.class));
            }
        });
    }
}
