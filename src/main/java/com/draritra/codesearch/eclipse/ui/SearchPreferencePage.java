/*
 * Preference page that shows the plugin's connection and repository settings in SWT fields and
 * copies them to and from SearchPreferenceStorage. init must run before createContents, which
 * loads the stored values into the newly built widgets. Apply and OK write every field back, while
 * Restore Defaults only fills the fields from the storage defaults. The https/ssh radio pair
 * decides which Git credential fields are editable.
 */
package com.draritra.codesearch.eclipse.ui;

import com.draritra.codesearch.eclipse.SNCCodeSearchPlugin;
import com.draritra.codesearch.eclipse.SearchPreferenceStorage;

import java.io.InputStream;
import java.util.Scanner;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class SearchPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
  public static final String ID = "com.draritra.codesearch.eclipse.ui.SearchPreferencePage";

  /**
   * Storage backing the SNC Codesearch preferences panel
   */
  SearchPreferenceStorage fPrefStorage;

  /**
   * The widget fields stay null until createPreferencePanel runs, and the save, load and default
   * methods all dereference them.
   */
  private Text fServerUrlText;
  private Text fUserText;
  private Text fPassText;
  private Text fDefaultDirText;
  private Button fStoreCheckbox;
  private Button fHttpsButton;
  private Button fSshButton;
  private Text fGitUserText;
  private Text fGitPasswordText;
  private Text fGitPassphraseText;

  @Override
  public void init(IWorkbench workbench) {
    // retrieve preference store for resetting default
    fPrefStorage = SNCCodeSearchPlugin.getDefault().getPreferenceStorage();
  }

  /**
   * for PreferencePage UI creation of SNC Codesearch preferences panel
   */
  @Override
  protected Control createContents(Composite parent) {
    // The panel must exist before loading, because initPreferenceDataFromStorage writes into the
    // text fields and radio buttons created here.
    Control prefPanel = createPreferencePanel(parent);
    initPreferenceDataFromStorage();
    return prefPanel;
  }

  @Override
  protected void performApply() {
    savePreferenceToStorage();
    super.performApply();
  }

  private void savePreferenceToStorage() {
    // Each text field is stored as typed, empty text included, so clearing a field overwrites the
    // stored value.
    fPrefStorage.setValue(SearchPreferenceStorage.SERVER_URL_PREF, fServerUrlText.getText());
    fPrefStorage.setValue(SearchPreferenceStorage.DEFAULT_DIRECTORY, fDefaultDirText.getText());
    fPrefStorage.setValue(SearchPreferenceStorage.USER_PREF, fUserText.getText());
    fPrefStorage.setValue(SearchPreferenceStorage.PASSWORD_PREF, fPassText.getText());
    fPrefStorage.setValue(SearchPreferenceStorage.GIT_USER_PREF, fGitUserText.getText());
    fPrefStorage.setValue(SearchPreferenceStorage.GIT_PASSWORD_PREF, fGitPasswordText.getText());
    fPrefStorage.setValue(SearchPreferenceStorage.GIT_PASSPHRASE, fGitPassphraseText.getText());
    // Anything but a selected https button is saved as ssh, so with neither button selected the
    // value would still become ssh.
    if (fHttpsButton.getSelection()) {
      fPrefStorage.setValue(SearchPreferenceStorage.GIT_PROTOCOL, "https");
    } else {
      fPrefStorage.setValue(SearchPreferenceStorage.GIT_PROTOCOL, "ssh");
    }
  }

  @Override
  public boolean performOk() {
    savePreferenceToStorage();
    return super.performOk();
  }

  @Override
  protected void performDefaults() {
    // Only the widgets change here; the stored values stay as they were until Apply or OK saves
    // the fields.
    fServerUrlText.setText(fPrefStorage.getDefaultValue(SearchPreferenceStorage.SERVER_URL_PREF));
    fUserText.setText(fPrefStorage.getDefaultValue(SearchPreferenceStorage.USER_PREF));
    fPassText.setText(fPrefStorage.getDefaultValue(SearchPreferenceStorage.PASSWORD_PREF));
    fDefaultDirText.setText(fPrefStorage.getDefaultValue(SearchPreferenceStorage.DEFAULT_DIRECTORY));
    fGitUserText.setText(fPrefStorage.getDefaultValue(SearchPreferenceStorage.GIT_USER_PREF));
    fGitPasswordText.setText(fPrefStorage.getDefaultValue(SearchPreferenceStorage.GIT_PASSWORD_PREF));
    fGitPassphraseText.setText(fPrefStorage.getDefaultValue(SearchPreferenceStorage.GIT_PASSPHRASE));
    // initProtocol also enables or disables the Git credential fields to match the default
    // protocol.
    initProtocol(fPrefStorage.getDefaultValue(SearchPreferenceStorage.GIT_PROTOCOL));
    super.performDefaults();
  }

  private void initPreferenceDataFromStorage() {
    fServerUrlText.setText(fPrefStorage.getValue(SearchPreferenceStorage.SERVER_URL_PREF));
    fUserText.setText(fPrefStorage.getValue(SearchPreferenceStorage.USER_PREF));
    fPassText.setText(fPrefStorage.getValue(SearchPreferenceStorage.PASSWORD_PREF));
    fDefaultDirText.setText(fPrefStorage.getValue(SearchPreferenceStorage.DEFAULT_DIRECTORY));
    fGitUserText.setText(fPrefStorage.getValue(SearchPreferenceStorage.GIT_USER_PREF));
    fGitPasswordText.setText(fPrefStorage.getValue(SearchPreferenceStorage.GIT_PASSWORD_PREF));
    fGitPassphraseText.setText(fPrefStorage.getValue(SearchPreferenceStorage.GIT_PASSPHRASE));
    // Any stored protocol other than exactly "https", including null or an empty value, selects
    // ssh.
    initProtocol(fPrefStorage.getValue(SearchPreferenceStorage.GIT_PROTOCOL));
  }

  /**
   * create contents for preference panels
   * 
   * @param parent
   * @return
   */
  private Composite createPreferencePanel(Composite parent) {
    // A one-column outer grid that fills horizontally, so the two groups and the help text stack
    // vertically at full width.
    Composite prefPanel = new Composite(parent, SWT.NONE);
    prefPanel.setLayout(new GridLayout());
    GridData gd = new GridData();
    gd.grabExcessHorizontalSpace = true;
    gd.horizontalAlignment = GridData.FILL;
    prefPanel.setLayoutData(gd);

    // Each group is a two-column grid, so every createLabel call followed by a field call forms
    // one label/field row; adding a widget without its partner shifts every later row.
    Group connectionGroup = createGroup(prefPanel, "Connection Settings");
    createLabel(connectionGroup, "Server URL");
    fServerUrlText = createTextField(connectionGroup, SWT.BORDER);

    createLabel(connectionGroup, "User");
    fUserText = createTextField(connectionGroup, SWT.BORDER);

    createLabel(connectionGroup, "Password");
    // SWT.PASSWORD only masks the typed characters on screen.
    fPassText = createTextField(connectionGroup, SWT.BORDER | SWT.PASSWORD);

    Group repositoryGroup = createGroup(prefPanel, "Repository Settings");
    createLabel(repositoryGroup, "Default Directory");
    fDefaultDirText = createTextField(repositoryGroup, SWT.BORDER);

    createLabel(repositoryGroup, "Protocol");
    // The radio buttons share their own composite, so they sit side by side in the field column of
    // the Protocol row and act as one radio group.
    Composite protocolPanel = new Composite(repositoryGroup, SWT.NONE);
    protocolPanel.setLayout(new RowLayout());
    fHttpsButton = new Button(protocolPanel, SWT.RADIO);
    fHttpsButton.setText("https");
    // Clicking https enables the user and password fields and disables the passphrase.
    fHttpsButton.addSelectionListener(new SelectionListener() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        enableGitCredentials(true);
      }

      @Override
      public void widgetDefaultSelected(SelectionEvent e) {
        enableGitCredentials(true);
      }
    });

    fSshButton = new Button(protocolPanel, SWT.RADIO);
    fSshButton.setText("ssh");
    // Choosing ssh does the reverse: only the passphrase field stays editable.
    fSshButton.addSelectionListener(new SelectionListener() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        enableGitCredentials(false);
      }

      @Override
      public void widgetDefaultSelected(SelectionEvent e) {
        enableGitCredentials(false);
      }
    });

    createLabel(repositoryGroup, "HTTPS User");
    fGitUserText = createTextField(repositoryGroup, SWT.BORDER);

    createLabel(repositoryGroup, "HTTPS Password");
    fGitPasswordText = createTextField(repositoryGroup, SWT.BORDER | SWT.PASSWORD);

    createLabel(repositoryGroup, "SSH Passphrase");
    fGitPassphraseText = createTextField(repositoryGroup, SWT.BORDER | SWT.PASSWORD);

    createHelpText(prefPanel);

    return prefPanel;
  }

  /**
   * Sets both buttons explicitly, since setSelection on one SWT radio button does not clear its
   * sibling, then syncs the credential fields to the chosen protocol.
   */
  private void initProtocol(String protocol) {
    if ("https".equals(protocol)) {
      fHttpsButton.setSelection(true);
      fSshButton.setSelection(false);
      enableGitCredentials(true);
    } else {
      fHttpsButton.setSelection(false);
      fSshButton.setSelection(true);
      enableGitCredentials(false);
    }
  }

  /**
   * One flag drives opposite states: true enables HTTPS user and password and disables the SSH
   * passphrase, false does the reverse. Disabled fields keep their text and are still saved.
   */
  private void enableGitCredentials(boolean enabled) {
    fGitUserText.setEnabled(enabled);
    fGitPasswordText.setEnabled(enabled);
    fGitPassphraseText.setEnabled(!enabled);
  }

  private Group createGroup(Composite parent, String name) {
    Group group = new Group(parent, SWT.NONE);
    group.setText(name);
    GridLayout layout = new GridLayout();
    layout.numColumns = 2;
    group.setLayout(layout);
    GridData gd = new GridData();
    gd.grabExcessHorizontalSpace = true;
    gd.horizontalAlignment = GridData.FILL;
    group.setLayoutData(gd);
    return group;
  }

  private Text createTextField(Composite parent, int style) {
    Text textField = new Text(parent, style);
    // Fills and grabs extra width but not height, so fields stretch with the page while keeping
    // their natural height.
    GridData gridData = new GridData(SWT.FILL, SWT.DEFAULT, true, false);
    textField.setLayoutData(gridData);
    return textField;
  }

  private Label createLabel(Composite parent, String text) {
    Label label = new Label(parent, SWT.NONE);
    // A colon is appended, so callers pass the bare caption: "User" is shown as "User:".
    label.setText(text + ":");
    return label;
  }

  private void createHelpText(Composite parent) {
    Label label = new Label(parent, SWT.WRAP);
    GridData labelData = new GridData();
    labelData.horizontalAlignment = GridData.FILL;
    // A width hint of 1 stops the wrapping label from asking for the full width of its unwrapped
    // text; FILL then stretches it to the panel so the text wraps there.
    labelData.widthHint = 1;
    label.setLayoutData(labelData);

    // The help text is read from the classpath through the current thread's context class loader.
    InputStream inputStream =
        Thread.currentThread().getContextClassLoader().getResourceAsStream("resources/preference_help.txt");
    // The "\A" delimiter makes next() return the whole stream as one token; closing the scanner
    // closes the stream.
    try (Scanner scanner = new Scanner(inputStream)) {
      label.setText(scanner.useDelimiter("\\A").next());
    }
  }
}
