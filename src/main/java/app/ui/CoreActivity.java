package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of BaseActivity. BaseActivity and its subclasses call no member on this/super that
 * neither BaseActivity nor AppCompatActivity declares in more than one place, so it adds none.
 */
public abstract class CoreActivity extends AppCompatActivity {
}
