package com.obmetra.paisaremit;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WelcomeTest extends AppTestBase {
    @Test
    public void launcherOpensWelcomeAndSignIn() {
        WelcomeScreen welcome = Robolectric.buildActivity(WelcomeScreen.class).setup().get();
        assertEquals("World Paisa Remit", ((TextView) welcome.findViewById(R.id.gradientText)).getText().toString());
        click(welcome.findViewById(R.id.singIn));
        next(welcome, SignIn.class);
    }
}
