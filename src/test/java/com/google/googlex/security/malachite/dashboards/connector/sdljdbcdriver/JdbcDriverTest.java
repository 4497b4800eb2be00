package com.google.googlex.security.malachite.dashboards.connector.sdljdbcdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.ServiceLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;

@RunWith(JUnit4.class)
public final class JdbcDriverTest {

  private static final String URL = "jdbc:f1:https://localhost:1/v1alpha/instances/x?mode=http";

  @Test
  public void urlNotBeginningWithJdbcF1_isRejected() {
    JdbcDriver driver = new JdbcDriver();
    SQLException e =
        assertThrows(
            SQLException.class,
            () -> driver.connect("jdbc:mysql://localhost/db", new Properties()));
    assertEquals("INVALID_ARGUMENT", e.getSQLState());
    assertThrows(SQLException.class, () -> driver.acceptsURL("jdbc:f2:https://localhost"));
  }

  @Test
  public void connect_withoutJsonAuthContents_givesNoConnection() throws Exception {
    assertNull(new JdbcDriver().connect(URL, new Properties()));
  }

  @Test
  public void driverManager_findsTheDriver() throws Exception {
    assertTrue(
        ServiceLoader.load(Driver.class).stream().anyMatch(p -> p.type() == JdbcDriver.class));
    assertTrue(DriverManager.getDriver(URL) instanceof JdbcDriver);
  }
}
