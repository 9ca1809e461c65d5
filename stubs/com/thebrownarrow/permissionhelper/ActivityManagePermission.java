// Stand-in for the permission helper library, which no registry here serves. PhotoGridActivity only
// extends it and calls nothing of its own, so it is a plain AppCompatActivity.
package com.thebrownarrow.permissionhelper;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityManagePermission extends AppCompatActivity {
}
