package com.welrozo.duplicatefileremover;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Duplicate file remover: finds files with the same content.
 */
public class MainActivity extends AppCompatActivity {
}
