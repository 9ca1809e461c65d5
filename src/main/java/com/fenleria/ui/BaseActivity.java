package com.fenleria.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's photo screens. It binds no views of its own; BaseActivity_ViewBinding is
 * the base of their bindings.
 */
public class BaseActivity extends AppCompatActivity {
}
