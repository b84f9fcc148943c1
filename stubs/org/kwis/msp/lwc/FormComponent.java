/* Stands in for the phone platform: the form that a shell shows. */
package org.kwis.msp.lwc;

public class FormComponent extends ContainerComponent {
}
